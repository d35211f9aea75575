package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

/** 就诊卡列表监听 */
class RegConfirmActivityClosure5 implements IHttpRequestListener<PatientCardListRes> {
	final RegConfirmActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3385, 3386, 3387});
	}

	RegConfirmActivityClosure5(final RegConfirmActivity activity) {
		this.activity = activity;
	}

	public native void onSuccess(
			final PatientCardListRes data,
			final List<PatientCardListRes> allData,
			final String msg);

	@Override
	public native void onFail(final String code,
			final String msg);
}
