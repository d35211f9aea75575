/*
 * Button handler for the discard-changes dialog of the allergy form.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class AddandEditAllearyActivityClosure6 extends MaterialDialog.ButtonCallback{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8190, 8191});
    }

    AddandEditAllearyActivityClosure6(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // 留下继续编辑
        dialog.dismiss();
        // Dropping the stored dialog makes the next finish prompt again.
        AddandEditAllearyActivity.access$702(activity, null);
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // 放弃修改离开
        dialog.dismiss();
        // The dialog is still stored at this point, so the overridden finish skips the prompt and
        // closes.
        activity.finish();
    }
}
