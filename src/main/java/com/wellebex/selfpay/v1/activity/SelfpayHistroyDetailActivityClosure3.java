package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SelfpayHistroyDetailActivityClosure3 extends OnClickEffectiveListener {

    final SelfpayHistroyDetailActivity activity;
    final String patStatusExplainConfig;

    static {
        fixHelper.fixfunc(new int[]{10645, 1});
    }

    SelfpayHistroyDetailActivityClosure3(SelfpayHistroyDetailActivity activity, String patStatusExplainConfig) {
        super();
        this.activity = activity;
        this.patStatusExplainConfig = patStatusExplainConfig;
    }

    @Override
    public native void onClickEffective(View v);
}
