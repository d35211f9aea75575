/*
 * Ends the save flow once the switch-on request returns. Both outcomes close the progress dialog;
 * success also shows the saved message and leaves the set screen, while failure keeps the entered
 * rows on screen.
 */
package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;

class SecretSetResultListener
    implements IHttpRequestListener<Boolean>
{

    final SecretSetRequestListener parent;

    static {
        fixHelper.fixfunc(new int[]{3584, 3585, 3586});
    }

    SecretSetResultListener(SecretSetRequestListener activity)
    {
        super();
        parent = activity;
    }

    public void onSuccess(Boolean t, List<Boolean> list, String s) {
        parent.activity.hideProgressDialog();
        Handler_Prompt.showToast(R.string.security_saved);
        // The main screen requests its status again in its onResume when it is shown next.
        parent.activity.finish();
    }

    @Override
    public void onFail(String s, String s1) {
        parent.activity.hideProgressDialog();
        Handler_Prompt.showToast(s1);
    }
}
