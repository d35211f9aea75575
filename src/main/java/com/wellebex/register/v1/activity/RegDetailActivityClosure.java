package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

import java.util.List;

/** 挂号详情请求回调 */
class RegDetailActivityClosure implements IHttpRequestListener<RegisterDetailRes> {
	final RegDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7614, 7615, 7616});
	}

	public native void onSuccess(
			final RegisterDetailRes data,
			final List<RegisterDetailRes> allData,
			final String msg);

	@Override
	public native void onFail(final String code,
			final String msg);

	RegDetailActivityClosure(final RegDetailActivity activity) {
		this.activity = activity;
	}
}
