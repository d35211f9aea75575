/*
 * Receives the result of a DocClinicFragment's hospital area list request and passes it back to
 * the fragment through the fragment's static accessors.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

/**
 * 院区列表加载监听
 */
class DocClinicFragmentClosure implements IHttpRequestListener<HosAreaListRes> {

	final DocClinicFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{133, 134, 135});
	}
	
	DocClinicFragmentClosure(DocClinicFragment fragment){
		this.fragment = fragment;
	}
	
	/**
	 * A failed request goes to access$200, the same call made when the returned list is empty.
	 */
	@Override
	public void onFail(String methodId, String msg) {
		DocClinicFragment.access$200(fragment);
	}

	@Override
	public void onSuccess(HosAreaListRes res,
			List<HosAreaListRes> orderList, String method_id) {
		// A null or empty list is handled like a failure: a toast is shown and access$200 is
		// called. Otherwise the list is stored in the fragment before the next load step.
		if (orderList != null && !orderList.isEmpty()) {
			DocClinicFragment.access$002(fragment, orderList);
			// 院区加载完成后加载门诊日期
			DocClinicFragment.access$100(fragment);
		} else {
			Handler_Prompt.showToast(R.string.common_toast_hoslistempty);
			DocClinicFragment.access$200(fragment);
		}
	}
}
