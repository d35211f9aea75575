/*
 * First half of saving. After the server accepts the chosen questions and answers, it asks the
 * server to switch security questions on. It passes itself to the follow-up listener so that
 * listener can reach the activity; a failure here stops before the switch request.
 */
package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;

class SecretSetRequestListener
    implements IHttpRequestListener<Boolean>
{

    final SecuritySecretSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3274, 3275, 3276});
    }

    SecretSetRequestListener(SecuritySecretSetActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onSuccess(Boolean t, List<Boolean> list, String s) {
        // 问题已保存: 开启密保
        UserCenterRequestManager.setSecurityQuestionSwitchRes(activity, true, new SecretSetResultListener(this));
    }

    @Override
    public void onFail(String s, String s1) {
        // The dialog opened by setSecretQuestion stays up on success until SecretSetResultListener
        // closes it, so only the failure path hides it here.
        activity.hideProgressDialog();
        Handler_Prompt.showToast(s1);
    }
}
