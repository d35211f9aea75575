package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.request.UserRequestManager;

class UserPhoneModifyChangeActivity$5 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{260, 261, 262});
    }

    UserPhoneModifyChangeActivity$5(UserPhoneModifyChangeActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
        // 验证码正确: 以新手机号替换
        UserRequestManager.setPhoneModifyRes(this$0, UserPhoneModifyChangeActivity.access$300(this$0), UserPhoneModifyChangeActivity.access$900(this$0),
                UserPhoneModifyChangeActivity.access$1000(this$0), true, new UserPhoneModifyChangeActivity$5$1(this));
    }

    @Override
    public void onSuccess(Object result, List result2, String msg) {
        onSuccess((Boolean) result, (List<Boolean>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        this$0.hideProgressDialog();
        Handler_Prompt.showToast(msg);
    }
}
