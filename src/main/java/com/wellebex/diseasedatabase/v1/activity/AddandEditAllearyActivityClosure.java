/*
 * Toolbar listener for the allergy form. A tap on the Save item runs the form's submit path
 * (validation, then add or update) and is consumed. Any other item returns false and is left to
 * other handling.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class AddandEditAllearyActivityClosure implements Toolbar.OnMenuItemClickListener{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8030, 1});
    }

    AddandEditAllearyActivityClosure(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == com.wellebex.R.id.diseaseMenuSave) {
            AddandEditAllearyActivity.access$000(activity);
            return true;
        }
        return false;
    }
}
