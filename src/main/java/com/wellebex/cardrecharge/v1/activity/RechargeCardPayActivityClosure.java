package com.wellebex.cardrecharge.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class RechargeCardPayActivityClosure implements Toolbar.OnMenuItemClickListener {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{219, 1});
    }

    RechargeCardPayActivityClosure(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item);
}
