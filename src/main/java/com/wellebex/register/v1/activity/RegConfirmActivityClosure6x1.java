package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

class RegConfirmActivityClosure6x1 implements IHttpRequestListener<StaticHtmlRes> {
	final RegConfirmActivity$6 outer;

	static {
		fixHelper.fixfunc(new int[]{5195, 5196, 5197});
	}

	@Override
	public native void onFail(final String code, final String msg);

	public native void onSuccess(final StaticHtmlRes data, final List<StaticHtmlRes> allData, final String msg);

	RegConfirmActivityClosure6x1(final RegConfirmActivity$6 outer) {
		this.outer = outer;
	}
}
