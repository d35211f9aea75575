package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class UserPhoneModifyChangeActivity$3$1 implements View.OnClickListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{7288, 1});
    }

    UserPhoneModifyChangeActivity$3$1(UserPhoneModifyChangeActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View v) {
        this$1.this$0.getCallPhoneList();
    }
}
