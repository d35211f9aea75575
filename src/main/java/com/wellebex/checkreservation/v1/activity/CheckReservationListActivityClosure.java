/*
 * Handles the toolbar action of CheckReservationListActivity. It opens
 * CheckReservationHisListActivity and passes the activity's patId and pcId, read through
 * access$000 and access$100, as extras.
 */
package com.wellebex.checkreservation.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class CheckReservationListActivityClosure implements Toolbar.OnMenuItemClickListener {
    final CheckReservationListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{637, 1});
    }

    CheckReservationListActivityClosure(CheckReservationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 预约记录
        activity.startActivity(new Intent(activity, CheckReservationHisListActivity.class)
                .putExtra("patId", CheckReservationListActivity.access$000(activity)).putExtra("pcId", CheckReservationListActivity.access$100(activity)));
        // Returns true so the toolbar treats the click as handled.
        return true;
    }
}
