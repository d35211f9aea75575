package com.wellebex.diseasedatabase.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SicknessHistoryListActivityClosure implements Toolbar.OnMenuItemClickListener {
    final SicknessHistoryListActivity activity;

    SicknessHistoryListActivityClosure(SicknessHistoryListActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{328, 1});
    }

    @Override
    public native boolean onMenuItemClick(MenuItem item);
}
