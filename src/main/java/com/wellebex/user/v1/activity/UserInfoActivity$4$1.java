package com.wellebex.user.v1.activity;

import com.ali.fixHelper;

class UserInfoActivity$4$1
        implements Runnable {
    final UserInfoActivity$4 parent;

    static {
        fixHelper.fixfunc(new int[]{10634, 1});
    }

    @Override
    public void run() {
        parent.activity.loadUserInfo();
    }

    UserInfoActivity$4$1(UserInfoActivity$4 userinfoactivity$4) {
        parent = userinfoactivity$4;

    }
}
