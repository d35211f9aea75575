package com.wellebex.register.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class RegConfirmActivityClosure7x1 extends MaterialDialog.ButtonCallback {
	final RegConfirmActivityClosure7 outer;

	static {
		fixHelper.fixfunc(new int[]{1528, 1});
	}

	@Override
	public native void onPositive(final MaterialDialog dialog);

	RegConfirmActivityClosure7x1(final RegConfirmActivityClosure7 outer) {
		this.outer = outer;
	}
}
