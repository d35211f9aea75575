package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserInfoRes;

import java.util.List;

class UserInfoActivity$1
        implements IHttpRequestListener<UserInfoRes> {
    final UserInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{951, 952, 953});
    }

    @Override
    native public void onSuccess(UserInfoRes userInfoRes, List<UserInfoRes> list, String resultNo);

    @Override
    native public void onFail(String errorNo, String errorInfo);

    UserInfoActivity$1(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;

    }
}
