package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class UserPhoneModifyAuthActivity$1 extends OnClickEffectiveListener {
    final /*synthetic*/ UserPhoneModifyAuthActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4201, 1});
    }

    UserPhoneModifyAuthActivity$1(UserPhoneModifyAuthActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClickEffective(View v);
}
