package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/*package*/class UserPhoneModifyChangeActivity$3 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{163, 164, 165});
    }

    UserPhoneModifyChangeActivity$3(UserPhoneModifyChangeActivity this$0) {
        this.this$0 = this$0;
    }

    public native void onSuccess(Boolean result, List<Boolean> result2, String msg);

    @Override
    public native void onSuccess(Object result, List result2, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
