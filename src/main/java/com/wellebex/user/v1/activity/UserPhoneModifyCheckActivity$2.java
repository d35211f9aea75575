package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResultRes;

import java.util.List;
import android.content.Intent;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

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

    public void onSuccess(UserResultRes result, List<UserResultRes> result2, String msg) {
        this$0.hideProgressDialog();
        if (result != null && result.isFlag()) {
            Handler_Prompt.showToast(R.string.user_phone_reged);
            return;
        }
        // 新手机号可用: 获取验证码
        this$0.startActivity(new Intent(this$0, UserPhoneModifyChangeActivity.class).putExtra("phoneNumber", val$phoneNum)
                .putExtra("password", UserPhoneModifyCheckActivity.access$300(this$0)).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        this$0.finish();
    }

    @Override
    public void onSuccess(Object result, List result2, String msg) {
        onSuccess((UserResultRes) result, (List<UserResultRes>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        this$0.hideProgressDialog();
        Handler_Prompt.showToast(msg);
    }
}
