package com.wellebex.user.v1.activity;

import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserPhotoRes;

import java.util.List;

class UserInfoActivity$4
        implements IHttpRequestListener<UserPhotoRes> {
    final UserInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{913, 914, 915});
    }

    @Override
    public void onSuccess(UserPhotoRes data, List<UserPhotoRes> dataList, String resultNo) {
        activity.hideProgressDialog();
        Handler_Prompt.showToast(R.string.user_info_photo_done);
        // 重新取资料：显示新头像并同步到侧边菜单
        activity.runOnUiThread(new UserInfoActivity$4$1(this));
    }

    @Override
    public void onFail(String errorNo, String errorInfo) {
        activity.hideProgressDialog();
        Handler_Prompt.showToast(errorInfo);
    }

    UserInfoActivity$4(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;

    }

}
