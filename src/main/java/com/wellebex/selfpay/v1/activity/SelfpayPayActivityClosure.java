/*
 * Toolbar click on the pay page: any item opens the payment history list for the patId from the
 * launching intent, or 0 if absent, and returns true to mark the click as handled.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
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
    public boolean onMenuItemClick(MenuItem item) {
        // 缴费记录
        activity.startActivity(new Intent(activity, SelfpayHistroyListActivity.class).putExtra("patId", activity.getIntent().getLongExtra("patId", 0L)));
        return true;
    }
}
