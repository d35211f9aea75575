/*
 * Handles the patient card list reply for RegConfirmActivity by matching each card's getPcId
 * against RegConfirmActivity.access$900.
 */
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

	public void onSuccess(
			final PatientCardListRes data,
			final List<PatientCardListRes> allData,
			final String msg) {
		// A null list returns at once, so the unbound call at the end runs only when a list
		// arrived and no card matched; an empty list does reach it.
		if (allData == null) {
			return;
		}
		for (PatientCardListRes card : allData) {
			// The first match wins: its phone number goes to access$502 and the method returns
			// without checking the rest.
			if (card.getPcId() == RegConfirmActivity.access$900(activity)) {
				RegConfirmActivity.access$502(activity, card.getPhoneNo());
				return;
			}
		}
		RegConfirmActivity.access$300(activity, 0L, null, null);// 当前卡已解绑
	}

	@Override
	public void onFail(final String code,
			final String msg) {
	}
}
