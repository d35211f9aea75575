/*
 * Click handler for the allergy date row, opening AllearyDateDialog bounded by the activity's
 * fixed earliest date and the current time.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AddandEditAllearyActivityClosure3 implements View.OnClickListener{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8066, 1});
    }

    AddandEditAllearyActivityClosure3(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 选择过敏时间：到今天为止
        if (AddandEditAllearyActivity.access$200(activity) == null) {
            // The dialog is built on the first click only and then reused, so its upper bound
            // stays at that click's time. Picks reach the activity's onDateSelectResult.
            AddandEditAllearyActivity.access$202(activity, new com.wellebex.diseasedatabase.v1.dialog.AllearyDateDialog(activity,
                    activity.getString(com.wellebex.R.string.diseasedatabase_allergy_date), AddandEditAllearyActivity.access$500(),
                    System.currentTimeMillis(), activity));
        }
        AddandEditAllearyActivity.access$200(activity).show();
    }
}
