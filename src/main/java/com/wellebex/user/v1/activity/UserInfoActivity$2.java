package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class UserInfoActivity$2 extends OnClickEffectiveListener {
    final UserInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{946, 1});
    }

    @Override
    public void onClickEffective(View v) {
        activity.loadUserInfo();
    }

    UserInfoActivity$2(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;

    }
}
