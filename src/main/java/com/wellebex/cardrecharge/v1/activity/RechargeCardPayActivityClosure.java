/*
 * Toolbar menu handler that opens the recharge records screen for the activity's patient and card.
 * It does not check which item was clicked, and it returns true to mark the click as handled.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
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
    public boolean onMenuItemClick(MenuItem item) {
        // 充值记录
        activity.startActivity(new Intent(activity, RechargeListActivity.class).putExtra("patId", RechargeCardPayActivity.access$400(activity))
                .putExtra("pcId", RechargeCardPayActivity.access$500(activity)));
        return true;
    }
}
