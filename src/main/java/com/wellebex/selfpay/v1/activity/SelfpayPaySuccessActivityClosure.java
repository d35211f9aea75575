package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class SelfpayPaySuccessActivityClosure implements View.OnClickListener {
    final SelfpayPaySuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8274, 1});
    }

    SelfpayPaySuccessActivityClosure(SelfpayPaySuccessActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
