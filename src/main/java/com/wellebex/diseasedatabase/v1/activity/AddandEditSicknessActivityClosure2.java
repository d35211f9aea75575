/*
 * Click handler that opens SicknessSelectActivity for a result, with no extras attached.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AddandEditSicknessActivityClosure2 implements View.OnClickListener{

    final AddandEditSicknessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10354, 1});
    }

    AddandEditSicknessActivityClosure2(AddandEditSicknessActivity activity){
        this.activity = activity;
    }

    /**
     * Request code 1 comes back with the chosen disease to the activity's onActivityResult,
     * separating it from other results.
     */
    @Override
    public void onClick(View v) {
        // 选择疾病
        activity.startActivityForResult(new android.content.Intent(activity, SicknessSelectActivity.class), 1);
    }
}
