package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

/**
 * 获取院区信息
 *
 */
class RegNoticeActivityClosure4 implements IHttpRequestListener<HosAreaListRes> {
	final RegNoticeActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9097, 9098, 9099});
	}

	public native void onSuccess(
			final HosAreaListRes data,
			final List<HosAreaListRes> allData,
			final String msg);

	@Override
	public native void onFail(final String code,
			final String msg);

	RegNoticeActivityClosure4(final RegNoticeActivity activity) {
		this.activity = activity;
	}
}
