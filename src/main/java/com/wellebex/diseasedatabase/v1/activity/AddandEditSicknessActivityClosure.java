/*
 * Toolbar listener for the sickness form. The Save item triggers validation and then an add or
 * update, returning true. Every other item returns false so it stays unhandled here.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class AddandEditSicknessActivityClosure implements Toolbar.OnMenuItemClickListener{

    final AddandEditSicknessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10331, 1});
    }

    AddandEditSicknessActivityClosure(AddandEditSicknessActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == com.wellebex.R.id.diseaseMenuSave) {
            AddandEditSicknessActivity.access$000(activity);
            return true;
        }
        return false;
    }
}
