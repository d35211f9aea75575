/*
 * Opens the details of a tapped doctor. The tapped position indexes the doctor adapter directly,
 * and the doctor's id, name, shown title and section id go into the intent extras of the detail
 * activity, which is named by a class-name string.
 */
package com.wellebex.main.v1.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.main.v1.entity.db.DoctorItemDB;

/**
 * 监听有关列表项的操作
 * */
class HosDocFragmentClosure4 extends OnItemClickEffectiveListener{

	private final HosDocFragment outer;

	HosDocFragmentClosure4(HosDocFragment hosDocFragment) {
		this.outer = hosDocFragment;
	}

	@Override
	public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
		// 医生详情
		DoctorItemDB doc = (DoctorItemDB) HosDocFragment.access$000(outer).getItem(position);
		WellebexBaseActivity activity = HosDocFragment.access$200(outer);
		activity.startActivity(new Intent().setClassName(activity, "com.wellebex.doctor.v1.activity.DocDetailActivity")
				.putExtra(MainContants.BUNDLE_DATA_MAIN_DOC_ID, doc.getDocId()).putExtra(MainContants.BUNDLE_DATA_MAIN_DOC_NAME, doc.getName())
				.putExtra(MainContants.BUNDLE_DATA_MAIN_DOC_TITLE, doc.getTitleShown()).putExtra(MainContants.BUNDLE_DATA_MAIN_OFF_ID, doc.getSectId()));
	}
}
