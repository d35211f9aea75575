/*
 * Second step of the main screen's status sequence. It stores whether questions are set, ends the
 * progress, shows the success view and shows the switch container only when questions are set. A
 * failure goes to the same fail handling as the first step.
 */
package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResultRes;

import java.util.List;
import android.view.View;
import com.wellebex.core.util.Handler_Prompt;

class UserResultRequestListener
    implements IHttpRequestListener<UserResultRes>
{

    final SecuritySecretMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8371, 8372, 8373});
    }

    UserResultRequestListener(SecuritySecretMainActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onSuccess(UserResultRes t, List<UserResultRes> list, String s) {
        // 已设置密保才可开关
        SecuritySecretMainActivity.access$202(activity, t != null && t.isFlag());
        SecuritySecretMainActivity.access$600(activity);
        SecuritySecretMainActivity.access$800(activity, SecuritySecretMainActivity.access$700());
        // Visibility is recomputed on every refresh, so it follows changes made on the set screen.
        SecuritySecretMainActivity.access$500(activity).setVisibility(SecuritySecretMainActivity.access$200(activity) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail(String s, String s1) {
        Handler_Prompt.showToast(s1);
        SecuritySecretMainActivity.access$400(activity);
    }
}
