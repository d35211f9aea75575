package com.wellebex.security.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class EffectiveClickListener extends OnClickEffectiveListener
{

    final SecuritySecretMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8378, 1});
    }

    @Override
    public native void onClickEffective(View v);

    EffectiveClickListener(SecuritySecretMainActivity activity)
    {
        super();
        this.activity = activity;
    }
}
