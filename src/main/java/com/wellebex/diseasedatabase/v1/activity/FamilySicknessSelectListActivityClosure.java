/*
 * Handles the toolbar menu inflated in initLayout. The save item calls submitSicknessInfo and
 * reports the click as handled. Any other item returns false, leaving it to other handlers.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class FamilySicknessSelectListActivityClosure implements Toolbar.OnMenuItemClickListener {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9130, 1});
    }

    FamilySicknessSelectListActivityClosure(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == com.wellebex.R.id.diseaseMenuSave) {
            FamilySicknessSelectListActivity.access$000(activity);
            return true;
        }
        return false;
    }
}
