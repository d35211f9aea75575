package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SelfpayPendingDetailActivityClosure implements Toolbar.OnMenuItemClickListener {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7064, 1});
    }

    SelfpayPendingDetailActivityClosure(SelfpayPendingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item);
}
