/*
 * Retry handler for the question screen's fail view: a click requests the question list again
 * through the activity held by the failed request listener.
 */
package com.wellebex.security.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SecretQuestionClickListener extends OnClickEffectiveListener
{

    final SecretQuestionsRequestListener requestListener;

    static {
        fixHelper.fixfunc(new int[]{7569, 1});
    }

    @Override
    public void onClickEffective(View v) {
        SecuritySecretSetActivity.access$900(requestListener.activity);
    }

    SecretQuestionClickListener(SecretQuestionsRequestListener listener)
    {
        super();
        requestListener = listener;
    }
}
