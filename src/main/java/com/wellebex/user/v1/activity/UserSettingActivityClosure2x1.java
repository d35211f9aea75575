/*
 * Positive-button callback of the logout confirmation: it starts logout through access$1700, while
 * cancelling runs nothing here.
 */
package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class UserSettingActivityClosure2x1 extends MaterialDialog.ButtonCallback {
	

	static {
			fixHelper.fixfunc(new int[] {7797, 1});
	}
	final UserSettingActivity parent; // 外部匿名类($2)无法命名: 直接持有页面

   UserSettingActivityClosure2x1(UserSettingActivity parent) {
           this.parent = parent;
   }

	@Override
	public void onPositive(MaterialDialog dialog) {
		UserSettingActivity.access$1700(parent);
	}

}
