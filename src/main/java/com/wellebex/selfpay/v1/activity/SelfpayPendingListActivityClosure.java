/*
 * Handles the toolbar menu on the pending list: it opens the payment-history list for the patient
 * id from access$000.
 */
package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import android.content.Intent;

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
    public boolean onMenuItemClick(MenuItem item) {
        // 缴费记录
        Intent intent = new Intent(activity, SelfpayHistroyListActivity.class);
        intent.putExtra("patId", SelfpayPendingListActivity.access$000(activity));
        activity.startActivity(intent);
        // Returning true marks the menu click as handled.
        return true;
    }
}
