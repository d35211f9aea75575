package com.wellebex.user.v1.activity;

import com.wellebex.bridge.wigdet.viewholder.CallPhoneListViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

class UserPhoneModifyChangeActivity$4$1 implements ViewHolderCreator<CallPhoneMsgRes> {
    final /*synthetic*/ UserPhoneModifyChangeActivity$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{9325, 1});
    }

    UserPhoneModifyChangeActivity$4$1(UserPhoneModifyChangeActivity$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int viewType) {
        return new CallPhoneListViewHolder();
    }
}
