package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserInfoModifyActivity$1$1
        implements IHttpRequestListener<Boolean> {
    final UserInfoModifyActivity$1 parent;

    static {
        fixHelper.fixfunc(new int[]{2408, 2409, 2410});
    }

    @Override
    public native void onSuccess(Boolean b, List<Boolean> list, String resultNo);

    @Override
    public native void onFail(String errorNo, String errorInfo);

    UserInfoModifyActivity$1$1(UserInfoModifyActivity$1 userinfomodifyactivity1) {
        parent = userinfomodifyactivity1;

    }
}
