/*
 * Toolbar menu listener that turns the add item into turnToNext(-1), which opens the editor for a
 * new entry. Any other item returns false and is left for other handlers.
 */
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
    public boolean onMenuItemClick(MenuItem item) {
        // 新增病史
        if (item.getItemId() == com.wellebex.R.id.diseaseMenuAdd) {
            SicknessHistoryListActivity.access$000(activity, -1);
            return true;
        }
        return false;
    }
}
