/*
 * Button handler for the discard-changes dialog of the sickness form.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class AddandEditSicknessActivityClosure6 extends MaterialDialog.ButtonCallback{

    final AddandEditSicknessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10686, 10687});
    }

    AddandEditSicknessActivityClosure6(AddandEditSicknessActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // 留下继续编辑
        dialog.dismiss();
        // Forgetting the stored dialog means the next finish asks again.
        AddandEditSicknessActivity.access$702(activity, null);
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // 放弃修改离开
        dialog.dismiss();
        // The dialog is still stored, so the overridden finish now closes without prompting.
        activity.finish();
    }
}
