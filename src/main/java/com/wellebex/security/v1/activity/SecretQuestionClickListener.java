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
    public native void onClickEffective(View v);

    SecretQuestionClickListener(SecretQuestionsRequestListener listener)
    {
        super();
        requestListener = listener;
    }
}
