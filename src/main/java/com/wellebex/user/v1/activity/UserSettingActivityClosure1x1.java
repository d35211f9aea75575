package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

class UserSettingActivityClosure1x1 implements ViewHolderCreator<CallPhoneMsgRes> {
	

	static {
			fixHelper.fixfunc(new int[] {7038, 1});
	}
	final UserSettingActivityClosure parent;

   UserSettingActivityClosure1x1(UserSettingActivityClosure parent) {
           this.parent = parent;
   }

	@Override
	public native ViewHolderBase<CallPhoneMsgRes> createViewHolder(int id);
}
