package com.wellebex.user.v1.activity;

import android.app.AlertDialog;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.util.Handler_Prompt;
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

    public void onSuccess(CallPhoneMsgRes result, List<CallPhoneMsgRes> result2, String msg) {
        if (result2 == null || result2.isEmpty()) {
            return;
        }
        // 语音验证码的来电号码
        if (UserPhoneModifyChangeActivity.access$700(this$0) == null) {
            UserPhoneModifyChangeActivity.access$702(this$0, new ListViewDataAdapter<CallPhoneMsgRes>(new UserPhoneModifyChangeActivity$4$1(this)));
        }
        UserPhoneModifyChangeActivity.access$700(this$0).refreshDataList(result2);
        new AlertDialog.Builder(this$0).setTitle(R.string.user_voice_phones).setAdapter(UserPhoneModifyChangeActivity.access$700(this$0), null)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onSuccess(Object result, List result2, String msg) {
        onSuccess((CallPhoneMsgRes) result, (List<CallPhoneMsgRes>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        Handler_Prompt.showToast(msg);
    }
}
