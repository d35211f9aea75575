package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SelfpayPayActivityClosure implements Toolbar.OnMenuItemClickListener {

    final SelfpayPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3426, 1});
    }

    SelfpayPayActivityClosure(SelfpayPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item);
}
