/*
 * Click handler for the onset-date row of the sickness form.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AddandEditSicknessActivityClosure3 implements View.OnClickListener{

    final AddandEditSicknessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10377, 1});
    }

    AddandEditSicknessActivityClosure3(AddandEditSicknessActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 选择发病时间：从开始日期到今天
        if (AddandEditSicknessActivity.access$100(activity) == null) {
            // The dialog spans from the activity's startDate to the current time. It is built on
            // the first click only and reused, so that upper bound is fixed then. The chosen date
            // returns through onDateSelectResult.
            AddandEditSicknessActivity.access$102(activity, new com.wellebex.diseasedatabase.v1.dialog.AllearyDateDialog(activity,
                    activity.getString(com.wellebex.R.string.diseasedatabase_sickness_date), AddandEditSicknessActivity.access$500(activity),
                    System.currentTimeMillis(), activity));
        }
        AddandEditSicknessActivity.access$100(activity).show();
    }
}
