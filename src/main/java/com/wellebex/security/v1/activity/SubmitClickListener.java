/*
 * Handles the password screen's submit button: it reads the field, shows an empty-password message
 * when nothing was typed, and otherwise starts the password check.
 */
package com.wellebex.security.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

class SubmitClickListener extends OnClickEffectiveListener
{

    final SecurityUserAuthActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5343, 1});
    }

    @Override
    public void onClickEffective(View v) {
        String psw = SecurityUserAuthActivity.access$000(activity).getText().toString();
        // Only a zero-length text is rejected; the text is not trimmed, so spaces are sent as
        // typed.
        if (psw.length() == 0) {
            Handler_Prompt.showToast(R.string.user_login_psw_empty);
        } else {
            SecurityUserAuthActivity.access$100(activity, psw);
        }
    }

    SubmitClickListener(SecurityUserAuthActivity activity)
    {
        super();
        this.activity = activity;
    }
}
