/*
 * Dialog callback that overrides only the positive button, which calls
 * RegConfirmActivity.access$700 on the activity given to the constructor.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class RegConfirmActivityClosure8 extends MaterialDialog.ButtonCallback {
	final RegConfirmActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3332, 1});
	}

	RegConfirmActivityClosure8(final RegConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositive(final MaterialDialog dialog) {
		RegConfirmActivity.access$700(activity);
	}
}
