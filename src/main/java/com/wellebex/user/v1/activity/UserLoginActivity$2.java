package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;

import java.util.List;

/*package*/class UserLoginActivity$2 implements IHttpRequestListener {
    final /*synthetic*/ UserLoginActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{8103, 8104, 8105});
    }

    UserLoginActivity$2(UserLoginActivity this$0) {
        this.this$0 = this$0;
    }

    public native void onSuccess(UserAccessTokenRes result, List<UserAccessTokenRes> result2, String msg);

    @Override
    public native void onSuccess(Object result, List result2, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
