package com.wellebex.selfpay.v1.activity;

import android.widget.RadioGroup;

import com.ali.fixHelper;

class SelfpayHistroyListActivityClosure implements RadioGroup.OnCheckedChangeListener {

    final SelfpayHistroyListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6201, 1});
    }

    SelfpayHistroyListActivityClosure(SelfpayHistroyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkId);
}
