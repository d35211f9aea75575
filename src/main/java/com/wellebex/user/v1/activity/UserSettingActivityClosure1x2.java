package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class UserSettingActivityClosure1x2 implements View.OnClickListener {
	

	static {
			fixHelper.fixfunc(new int[] {6983, 1});
	}
	final UserSettingActivityClosure parent;

   UserSettingActivityClosure1x2(UserSettingActivityClosure parent) {
           this.parent = parent;
   }

	@Override
	public native void onClick(View view);
}
