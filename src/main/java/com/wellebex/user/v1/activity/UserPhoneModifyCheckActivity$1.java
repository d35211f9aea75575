package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class UserPhoneModifyCheckActivity$1 extends OnClickEffectiveListener {
    final /*synthetic*/ UserPhoneModifyCheckActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2194, 1});
    }

    UserPhoneModifyCheckActivity$1(UserPhoneModifyCheckActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClickEffective(View v) {
        String phone = UserPhoneModifyCheckActivity.access$000(this$0).getText().toString().trim();
        if (UserPhoneModifyCheckActivity.access$100(this$0, phone)) {
            UserPhoneModifyCheckActivity.access$200(this$0, phone);
        }
    }
}
