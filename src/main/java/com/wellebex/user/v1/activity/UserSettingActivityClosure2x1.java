package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class UserSettingActivityClosure2x1 extends MaterialDialog.ButtonCallback {
	

	static {
			fixHelper.fixfunc(new int[] {7797, 1});
	}
	final UserSettingActivity$2 parent;

   UserSettingActivityClosure2x1(UserSettingActivity$2 parent) {
           this.parent = parent;
   }

	@Override
	public native void onPositive(MaterialDialog dialog);

}
