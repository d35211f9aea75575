package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/*package*/class UserPhoneModifyAuthActivity$2 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyAuthActivity this$0;
    final /*synthetic*/ String val$psw;

    static {
        fixHelper.fixfunc(new int[]{4133, 4134, 4135});
    }

    UserPhoneModifyAuthActivity$2(UserPhoneModifyAuthActivity this$0, String str) {
        this.this$0 = this$0;
        this.val$psw = str;
    }

    public native void onSuccess(Boolean resultStatus, List<Boolean> result2, String msg);

    @Override
    public native void onSuccess(Object resultStatus, List result2, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
