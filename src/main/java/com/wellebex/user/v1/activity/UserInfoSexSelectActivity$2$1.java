package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserInfoSexSelectActivity$2$1
        implements IHttpRequestListener<Boolean> {
    final UserInfoSexSelectActivity$2 parent;

    static {
        fixHelper.fixfunc(new int[]{318, 319, 320});
    }

    @Override
    public native void onSuccess(Boolean b, List<Boolean> list, String resultNo);

    @Override
    public native void onFail(String errorNo, String errorInfo);

    UserInfoSexSelectActivity$2$1(UserInfoSexSelectActivity$2 userinfosexselectactivity2) {
        parent = userinfosexselectactivity2;

    }
}
