package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResultRes;

import java.util.List;

/*package*/ class UserPhoneModifyCheckActivity$2 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyCheckActivity this$0;
    final /*synthetic*/ String val$phoneNum;

    static {
        fixHelper.fixfunc(new int[]{2215, 2216, 2217});
    }

    UserPhoneModifyCheckActivity$2(UserPhoneModifyCheckActivity this$0, String str) {
        this.this$0 = this$0;
        this.val$phoneNum = str;
    }

    public native void onSuccess(UserResultRes result, List<UserResultRes> result2, String msg);

    @Override
    public native void onSuccess(Object result, List result2, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
