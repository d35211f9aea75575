/*
 * Date spinner listener. It takes the entry at the chosen position in the fragment's
 * clinicDateList, which has the same order as the adapter labels built by parseData(List). When
 * that entry's value differs from the current clinicDate, it stores the new value and posts
 * ClinicDateSelectEvent with it. Choosing the date that is already selected posts nothing.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.doctor.v1.entity.HosClinicDateEntity;
import com.wellebex.doctor.v1.event.ClinicDateSelectEvent;

import de.greenrobot.event.EventBus;

/**
 * 时间选择监听
 */
class DocClinicFragmentClosure5 implements CustomSpinnper.OnItemSeletedListener {

	final DocClinicFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{82, 1});
	}
	
	DocClinicFragmentClosure5(DocClinicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSeleted(AdapterView<?> parent, View view,
			int position, long id) {
		HosClinicDateEntity tempDate = (HosClinicDateEntity) DocClinicFragment
				.access$1300(fragment).get(position);
		// The values are compared with equals, so a date is treated as new only when its value
		// string differs from the stored clinicDate.
		if (tempDate != null && !tempDate.getValue().equals(DocClinicFragment.access$1400(fragment))) {
			DocClinicFragment.access$1402(fragment, tempDate.getValue());
			EventBus.getDefault().post(new ClinicDateSelectEvent(tempDate.getValue()));
		}
	}
}
