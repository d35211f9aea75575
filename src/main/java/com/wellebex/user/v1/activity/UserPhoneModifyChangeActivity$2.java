package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import android.os.CountDownTimer;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

/*package*/class UserPhoneModifyChangeActivity$2 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{178, 179, 180});
    }

    UserPhoneModifyChangeActivity$2(UserPhoneModifyChangeActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
        Handler_Prompt.showToast(R.string.user_register_sms_sent);
    }

    @Override
    public void onSuccess(Object result, List result2, String msg) {
        onSuccess((Boolean) result, (List<Boolean>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        // 发送失败: 停止倒计时, 可重新获取
        Object count = UserPhoneModifyChangeActivity.access$400(this$0);
        if (count instanceof CountDownTimer) {
            ((CountDownTimer) count).cancel();
            ((CountDownTimer) count).onFinish();
        }
        Handler_Prompt.showToast(msg);
    }
}
