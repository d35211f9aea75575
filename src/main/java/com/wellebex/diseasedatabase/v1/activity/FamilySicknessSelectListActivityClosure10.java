/*
 * Button callbacks for the unsaved-changes dialog built by backConfirmEvent. Leaving dismisses the
 * dialog and calls finish() while backConfirmDialog is still set, so finish() skips its check and
 * closes. Staying dismisses the dialog and clears the field so a later back press asks again.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class FamilySicknessSelectListActivityClosure10 extends MaterialDialog.ButtonCallback {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2195, 2196});
    }

    FamilySicknessSelectListActivityClosure10(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        // 放弃修改离开
        materialDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        // 留下继续选择
        materialDialog.dismiss();
        FamilySicknessSelectListActivity.access$2502(activity, null);
    }
}
