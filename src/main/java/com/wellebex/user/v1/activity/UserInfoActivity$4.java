package com.wellebex.user.v1.activity;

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
    public native void onSuccess(UserPhotoRes data, List<UserPhotoRes> dataList, String resultNo);

    @Override
    public native void onFail(String errorNo, String errorInfo);

    UserInfoActivity$4(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;

    }

}
