package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

/*package*/class UserPhoneModifyChangeActivity$4 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{160, 161, 162});
    }

    UserPhoneModifyChangeActivity$4(UserPhoneModifyChangeActivity this$0) {
        this.this$0 = this$0;
    }

    public native void onSuccess(CallPhoneMsgRes result, List<CallPhoneMsgRes> result2, String msg);

    @Override
    public native void onSuccess(Object result, List result2, String msg);

    @Override
    public native void onFail(String errorCode, String msg);
}
