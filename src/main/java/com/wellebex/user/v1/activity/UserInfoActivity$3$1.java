package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.user.v1.listener.IUserPhotoListener;

class UserInfoActivity$3$1 implements IUserPhotoListener {
    final UserInfoActivity parent; // 外部匿名类($3, 选择头像对话框)无法命名: 直接持有页面

    static {
        fixHelper.fixfunc(new int[]{7046, 7047});
    }

    @Override
    public void onSelPhoto() {
        UserInfoActivity.access$000(parent, UserInfoActivity.PHOTO_SELECT);
    }

    @Override
    public void onSelTakePhoto() {
        UserInfoActivity.access$000(parent, UserInfoActivity.PHOTO_TAKE);
    }

    UserInfoActivity$3$1(UserInfoActivity userinfoactivity3) {
        parent = userinfoactivity3;

    }
}
