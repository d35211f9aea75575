package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SelfpayPendingListActivityClosure implements Toolbar.OnMenuItemClickListener {
    final SelfpayPendingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6633, 1});
    }

    SelfpayPendingListActivityClosure(SelfpayPendingListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item);
}
