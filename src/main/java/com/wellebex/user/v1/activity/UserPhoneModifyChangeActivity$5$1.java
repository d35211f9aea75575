package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/*package*/class UserPhoneModifyChangeActivity$5$1 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{628, 629, 630});
    }

    UserPhoneModifyChangeActivity$5$1(UserPhoneModifyChangeActivity$5 this$1) {
        this.this$1 = this$1;
    }

    public native void onSuccess(Boolean result, List<Boolean> result2, String msg);

    @Override
    public native void onSuccess(Object result, List result2, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
