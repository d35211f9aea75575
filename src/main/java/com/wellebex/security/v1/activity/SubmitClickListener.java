package com.wellebex.security.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SubmitClickListener extends OnClickEffectiveListener
{

    final SecurityUserAuthActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5343, 1});
    }

    @Override
    public native void onClickEffective(View v);

    SubmitClickListener(SecurityUserAuthActivity activity)
    {
        super();
        this.activity = activity;
    }
}
