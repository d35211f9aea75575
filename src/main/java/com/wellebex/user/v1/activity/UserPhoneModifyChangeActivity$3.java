package com.wellebex.user.v1.activity;

import android.view.View;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

/*package*/class UserPhoneModifyChangeActivity$3 implements IHttpRequestListener {
    final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{163, 164, 165});
    }

    UserPhoneModifyChangeActivity$3(UserPhoneModifyChangeActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
        UserPhoneModifyChangeActivity.access$600(this$0).setEnabled(false);
        View phones = UserPhoneModifyChangeActivity.access$800(this$0).findViewById(R.id.userTvVoicePhones);
        phones.setVisibility(View.VISIBLE);
        phones.setOnClickListener(new UserPhoneModifyChangeActivity$3$1(this));
        Handler_Prompt.showToast(this$0.getString(R.string.user_register_voice_tip, UserPhoneModifyChangeActivity.access$300(this$0)));
    }

    @Override
    public void onSuccess(Object result, List result2, String msg) {
        onSuccess((Boolean) result, (List<Boolean>) result2, msg);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        Handler_Prompt.showToast(msg);
    }
}
