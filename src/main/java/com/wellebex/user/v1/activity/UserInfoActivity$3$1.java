package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.user.v1.listener.IUserPhotoListener;

class UserInfoActivity$3$1 implements IUserPhotoListener {
    final UserInfoActivity$3 parent;

    static {
        fixHelper.fixfunc(new int[]{7046, 7047});
    }

    @Override
    native public void onSelPhoto();

    @Override
    native public void onSelTakePhoto();

    UserInfoActivity$3$1(UserInfoActivity$3 userinfoactivity3) {
        parent = userinfoactivity3;

    }
}
