package com.wellebex.checkreservation.v1.activity;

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
    public native boolean onMenuItemClick(MenuItem item);
}
