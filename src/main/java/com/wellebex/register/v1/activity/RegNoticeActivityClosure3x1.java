package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class RegNoticeActivityClosure3x1 implements IHttpRequestListener<Boolean> {
	final RegNoticeActivity$3 outer;

	static {
		fixHelper.fixfunc(new int[]{9828, 9829, 9830});
	}

	RegNoticeActivityClosure3x1(final RegNoticeActivity$3 outer) {
		this.outer = outer;
	}

	public native void onSuccess(final Boolean data,
			final List<Boolean> allData,
			final String msg);

	@Override
	public native void onFail(
			final String code, final String msg);
}
