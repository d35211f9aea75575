/*
 * Handles the first of the main screen's two status requests. It applies the server's switch state
 * to the toggle, then starts the request for whether questions have been set. A failure ends the
 * progress and shows the fail view, which can be clicked to retry.
 */
package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.SecurityQuestionSwitchRes;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class QuestionSwitchRequestListener
    implements IHttpRequestListener<SecurityQuestionSwitchRes>
{

    final SecuritySecretMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8363, 8364, 8365});
    }

    QuestionSwitchRequestListener(SecuritySecretMainActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * A null response counts as closed, and the set-status request is made only after a successful
     * switch response.
     */
    public void onSuccess(SecurityQuestionSwitchRes t, List<SecurityQuestionSwitchRes> list, String s) {
        SecuritySecretMainActivity.access$100(activity, t != null && t.isOpen());
        SecuritySecretMainActivity.access$300(activity);
    }

    @Override
    public void onFail(String s, String s1) {
        Handler_Prompt.showToast(s1);
        SecuritySecretMainActivity.access$400(activity);
    }
}
