package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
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

    public void onSuccess(UserAccessTokenRes result, List<UserAccessTokenRes> result2, String msg) {
        // 登录成功: 用令牌获取用户信息
        UserLoginActivity.access$300(this$0, result.getToken(), result.getRefreshToken());
    }

    @Override
    public void onSuccess(Object result, List result2, String msg) {
        onSuccess((UserAccessTokenRes) result, (List<UserAccessTokenRes>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        this$0.hideProgressDialog();
        Handler_Prompt.showToast(msg);
        UserLoginActivity.access$100(this$0).setText("");
    }
}
