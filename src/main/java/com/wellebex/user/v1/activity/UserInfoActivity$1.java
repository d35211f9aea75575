package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserInfoRes;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class UserInfoActivity$1
        implements IHttpRequestListener<UserInfoRes> {
    final UserInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{951, 952, 953});
    }

    @Override
    public void onSuccess(UserInfoRes userInfoRes, List<UserInfoRes> list, String resultNo) {
        if (userInfoRes == null) {
            activity.showFailView();
        } else {
            activity.showSuccessView(userInfoRes);
        }
    }

    @Override
    public void onFail(String errorNo, String errorInfo) {
        Handler_Prompt.showToast(errorInfo);
        activity.showFailView();
    }

    UserInfoActivity$1(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;

    }
}
