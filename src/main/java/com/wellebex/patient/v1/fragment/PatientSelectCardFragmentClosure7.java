/*
 * Button callback for the bind-card dialog. Confirming starts the card-adding activity, named by a
 * class-name string, and passes it the selected patient's id, name, phone and ID number.
 */
package com.wellebex.patient.v1.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientSelectCardFragmentClosure7 extends MaterialDialog.ButtonCallback
{

	final PatientSelectCardFragment fragment;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{6534, 1});
	}

	PatientSelectCardFragmentClosure7(PatientSelectCardFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onPositive(MaterialDialog dialog)
	{
		// 去绑定就诊卡
		Intent intent = new Intent().setClassName(PatientSelectCardFragment.access$2900(fragment), PatientContants.ACTIVITY_CARD_ADD);
		intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, fragment.patientSelected.getPatId());
		intent.putExtra(PatientContants.BUNDLE_DATA_PAT_NAME, fragment.patientSelected.getPatName());
		intent.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, fragment.patientSelected.getPhoneNo());
		intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, fragment.patientSelected.getIdCardNo());
		// Started with startActivity, not for result, so this fragment receives no activity result
		// from it.
		fragment.startActivity(intent);
	}
}
