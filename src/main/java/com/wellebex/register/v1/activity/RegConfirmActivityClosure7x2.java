/*
 * Positive-button callback of the go-on dialog from RegConfirmActivityClosure7; it reaches the
 * activity through outer.activity and calls RegConfirmActivity.access$1800 on it.
 */
package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class RegConfirmActivityClosure7x2 extends MaterialDialog.ButtonCallback {
	final RegConfirmActivityClosure7 outer;

	static {
		fixHelper.fixfunc(new int[]{1489, 1});
	}

	@Override
	public void onPositive(final MaterialDialog dialog) {
		RegConfirmActivity.access$1800(outer.activity);
	}

	RegConfirmActivityClosure7x2(final RegConfirmActivityClosure7 outer) {
		this.outer = outer;
	}
}
