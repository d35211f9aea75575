/*
 * Positive-button callback of the bind-card dialog built by RegConfirmActivityClosure7. It opens
 * the screen named by PatientContants.ACTIVITY_CARD_ADD and passes values from access$800,
 * access$1400, access$1200 and access$1300 under the PAT_ID, PAT_NAME, PAT_PHONE and PAT_IDCARD
 * keys.
 */
package com.wellebex.register.v1.activity;

import android.content.Intent;
import com.wellebex.patient.v1.contants.PatientContants;
import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class RegConfirmActivityClosure7x1 extends MaterialDialog.ButtonCallback {
	final RegConfirmActivityClosure7 outer;

	static {
		fixHelper.fixfunc(new int[]{1528, 1});
	}

	@Override
	public void onPositive(final MaterialDialog dialog) {
		RegConfirmActivity activity = outer.activity;
		// The target is given as a class name string, so it is resolved only when the intent
		// starts.
		activity.startActivity(new Intent().setClassName(activity, PatientContants.ACTIVITY_CARD_ADD)
				.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, RegConfirmActivity.access$800(activity))
				.putExtra(PatientContants.BUNDLE_DATA_PAT_NAME, RegConfirmActivity.access$1400(activity))
				.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, RegConfirmActivity.access$1200(activity))
				.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, RegConfirmActivity.access$1300(activity)));
	}

	RegConfirmActivityClosure7x1(final RegConfirmActivityClosure7 outer) {
		this.outer = outer;
	}
}
