package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import android.app.Activity;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.entity.UserInfoEntity;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

/*package*/class UserPhoneModifyChangeActivity$5$1 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{628, 629, 630});
    }

    UserPhoneModifyChangeActivity$5$1(UserPhoneModifyChangeActivity$5 this$1) {
        this.this$1 = this$1;
    }

    public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
        // 已更换: 登录信息改存新手机号, 返回资料页
        UserPhoneModifyChangeActivity activity = this$1.this$0;
        activity.hideProgressDialog();
        WellebexUserManager user = WellebexUserManager.getInstance();
        WellebexUserManager.setUserInfo(new UserInfoEntity(user.getUsId(), user.getToken(), user.getRefreshToken(), user.getHeadPhoto(),
                user.getNickName(), UserPhoneModifyChangeActivity.access$300(activity)));
        Handler_Prompt.showToast(R.string.user_phone_success);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onSuccess(Object result, List result2, String msg) {
        onSuccess((Boolean) result, (List<Boolean>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        this$1.this$0.hideProgressDialog();
        Handler_Prompt.showToast(msg);
    }
}
