package com.wellebex.user.v1.activity;

import android.view.View;

import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.user.v1.listener.IUserPhotoListener;

/**
 * 选择头像对话框：相册(0)、拍照(1)交给 UserInfoActivity$3$1
 */
class UserInfoActivity$3 implements MaterialDialog.ListCallback {
    final UserInfoActivity this$0;

    UserInfoActivity$3(UserInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        IUserPhotoListener listener = new UserInfoActivity$3$1(this$0);
        if (which == 0) {
            listener.onSelPhoto();
        } else {
            listener.onSelTakePhoto();
        }
    }
}
