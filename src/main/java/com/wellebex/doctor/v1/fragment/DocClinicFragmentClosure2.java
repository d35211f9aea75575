/*
 * Handles the clinic date response. It always stores the response in the fragment, then continues
 * the load chain if the response is non-null. A null response ends the progress and shows the
 * empty view with a clinic-date-empty message. A failure goes through doFailEvent, which posts a
 * non-loading DocClinicLoadEvent.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;

import java.util.List;

/**
 * 门诊日期加载监听
 */
class DocClinicFragmentClosure2 implements IHttpRequestListener<HosClinicDateRes> {

	final DocClinicFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{73, 74, 75});
	}
	
	DocClinicFragmentClosure2(DocClinicFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onFail(String methodId, String msg) {
		DocClinicFragment.access$200(fragment);
	}

	@Override
	public void onSuccess(HosClinicDateRes res,
			List<HosClinicDateRes> orderList, String method_id) {
		// Stored before the null check, so the next loadClinicDeptList call finds the response and
		// moves on to parsing it.
		DocClinicFragment.access$302(fragment, res);
		if (res != null) {
			DocClinicFragment.access$400(fragment);
		} else {
			DocClinicFragment.access$500(fragment);
			// The empty view's text is set first, then setViewByStatus is called with EMPTY_VIEW.
			DocClinicFragment.access$600(fragment).setText(R.string.common_toast_clinicdatelistempty);
			DocClinicFragment.access$900(fragment, DocClinicFragment.access$800());
		}
	}

}
