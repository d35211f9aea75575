package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

class UserPhoneModifyAuthActivity$1 extends OnClickEffectiveListener {
    final /*synthetic*/ UserPhoneModifyAuthActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4201, 1});
    }

    UserPhoneModifyAuthActivity$1(UserPhoneModifyAuthActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClickEffective(View v) {
        String psw = UserPhoneModifyAuthActivity.access$000(this$0).getText().toString();
        if (psw.length() == 0) {
            Handler_Prompt.showToast(R.string.user_login_psw_empty);
        } else {
            UserPhoneModifyAuthActivity.access$100(this$0, psw);
        }
    }
}
