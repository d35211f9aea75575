/*
 * Handles the toolbar menu on the pending-detail screen. It opens the payment-history list for the
 * patient id returned by the detail activity's access$000.
 */
package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import android.content.Intent;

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
    public boolean onMenuItemClick(MenuItem item) {
        // 缴费记录
        Intent intent = new Intent(activity, SelfpayHistroyListActivity.class);
        intent.putExtra("patId", SelfpayPendingDetailActivity.access$000(activity));
        activity.startActivity(intent);
        // Returning true tells the Toolbar the menu click was consumed.
        return true;
    }
}
