package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import android.content.Intent;
import com.wellebex.core.util.Handler_Prompt;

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

    public void onSuccess(Boolean resultStatus, List<Boolean> result2, String msg) {
        // 密码正确: 输入新手机号(结果转给打开本页的页面)
        this$0.hideProgressDialog();
        this$0.startActivity(new Intent(this$0, UserPhoneModifyCheckActivity.class).putExtra("userPsw", val$psw)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        this$0.finish();
    }

    @Override
    public void onSuccess(Object resultStatus, List result2, String msg) {
        onSuccess((Boolean) resultStatus, (List<Boolean>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        this$0.hideProgressDialog();
        Handler_Prompt.showToast(msg);
        UserPhoneModifyAuthActivity.access$000(this$0).setText("");
    }
}
