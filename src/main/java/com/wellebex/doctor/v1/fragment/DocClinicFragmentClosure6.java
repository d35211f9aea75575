/*
 * Area spinner listener. It takes the area at the chosen position in hosAreaList, relying on the
 * adapter items being in that list's order. When the area's district id differs from hosAreaId, it
 * stores the new id and posts ClinicChangeEvent with the current clinicId and that id. Only
 * hosAreaId is updated in the fragment.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.doctor.v1.event.ClinicChangeEvent;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import de.greenrobot.event.EventBus;

/**
 * 院区选择监听
 */
class DocClinicFragmentClosure6 implements CustomSpinnper.OnItemSeletedListener {

	final DocClinicFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{15, 1});
	}
	
	DocClinicFragmentClosure6(DocClinicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSeleted(AdapterView<?> parent, View view,
			int position, long id) {
		HosAreaListRes tempHosAreaListRes = (HosAreaListRes) DocClinicFragment
				.access$000(fragment).get(position);
		if (tempHosAreaListRes != null && DocClinicFragment.access$1600(fragment) != tempHosAreaListRes.getHosDistId()) {
			DocClinicFragment.access$1602(fragment, tempHosAreaListRes.getHosDistId());
			// The event is built after the update, so it carries the newly selected area id.
			EventBus.getDefault().post(new ClinicChangeEvent(
					DocClinicFragment.access$1500(fragment), DocClinicFragment.access$1600(fragment)));
		}

	}
}
