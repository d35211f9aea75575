/*
 * Opens the password check screen from the reset view, telling it whether questions already exist
 * so that screen can choose its title.
 */
package com.wellebex.security.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import android.content.Intent;

class EffectiveClickListener extends OnClickEffectiveListener
{

    final SecuritySecretMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8378, 1});
    }

    /**
     * userAuthType is 1 when hasSettedQuestion is true and 0 otherwise.
     */
    @Override
    public void onClickEffective(View v) {
        // 设置或重设密保前先验证登录密码
        activity.startActivity(new Intent(activity, SecurityUserAuthActivity.class).putExtra("userAuthType", SecuritySecretMainActivity.access$200(activity) ? 1 : 0));
    }

    EffectiveClickListener(SecuritySecretMainActivity activity)
    {
        super();
        this.activity = activity;
    }
}
