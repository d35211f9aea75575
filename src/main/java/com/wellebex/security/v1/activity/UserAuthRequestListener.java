/*
 * Handles the result of the password check, and both outcomes close the progress dialog. Success
 * forwards userAuthType to the set screen and finishes the password screen, so going back skips
 * it. Failure shows the server message and clears the password field for another try.
 */
package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import android.content.Intent;
import com.wellebex.core.util.Handler_Prompt;

class UserAuthRequestListener
    implements IHttpRequestListener<Boolean>
{

    final SecurityUserAuthActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5322, 5323, 5324});
    }

    UserAuthRequestListener(SecurityUserAuthActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onSuccess(Boolean t, List<Boolean> list, String s) {
        activity.hideProgressDialog();
        activity.startActivity(new Intent(activity, SecuritySecretSetActivity.class).putExtra("userAuthType", SecurityUserAuthActivity.access$200(activity)));
        activity.finish();
    }

    @Override
    public void onFail(String s, String s1) {
        activity.hideProgressDialog();
        Handler_Prompt.showToast(s1);
        SecurityUserAuthActivity.access$000(activity).setText("");
    }
}
