package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.List;

/** 获取可支持就诊卡类型 */
class RegConfirmActivityClosure7 implements IHttpRequestListener<PatientCardTypeListRes> {
	final RegConfirmActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3357, 3358, 3359});
	}

	RegConfirmActivityClosure7(final RegConfirmActivity activity) {
		this.activity = activity;
	}

	public native void onSuccess(
			final PatientCardTypeListRes data,
			final List<PatientCardTypeListRes> allData,
			final String msg);

	@Override
	public native void onFail(final String code,
			final String msg);
}
