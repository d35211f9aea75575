/*
 * Receives the selectable security questions for the set screen. It always ends the progress
 * first, then shows the empty, success or fail view. On failure it also makes the fail view retry
 * the request when clicked.
 */
package com.wellebex.security.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.SecurityQuestionRes;

import java.util.List;
import android.view.View;
import com.wellebex.core.util.Handler_Prompt;

class SecretQuestionsRequestListener
    implements IHttpRequestListener<SecurityQuestionRes>
{

    final SecuritySecretSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3388, 3389, 3390});
    }

    SecretQuestionsRequestListener(SecuritySecretSetActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onSuccess(SecurityQuestionRes t, List<SecurityQuestionRes> list, String s) {
        SecuritySecretSetActivity.access$000(activity);
        // With fewer questions than rows, for example 2 questions for the minimum of 3 rows, the
        // rows could not hold distinct choices. So the empty view is shown and nothing is stored.
        if (list == null || list.size() < SecuritySecretSetActivity.access$100(activity)) {
            SecuritySecretSetActivity.access$700(activity, SecuritySecretSetActivity.access$600());
            return;
        }
        // Stored before the rows are built, so any row click finds the list when it fills its pick
        // dialog.
        SecuritySecretSetActivity.access$202(activity, list);
        SecuritySecretSetActivity.access$500(activity, SecuritySecretSetActivity.access$400());
        SecuritySecretSetActivity.access$300(activity);
    }

    @Override
    public void onFail(String s, String s1) {
        SecuritySecretSetActivity.access$800(activity);
        View failView = SecuritySecretSetActivity.access$1100(activity, SecuritySecretSetActivity.access$1000());
        if (failView != null) {
            failView.setOnClickListener(new SecretQuestionClickListener(this));
        }
        Handler_Prompt.showToast(s1);
    }
}
