package com.wellebex.diagnosis.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class DiagnosisEntryActivity$4 extends MaterialDialog.ButtonCallback {
    final DiagnosisEntryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3805, 3806});
    }

    DiagnosisEntryActivity$4(DiagnosisEntryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // 留下继续编辑
        dialog.dismiss();
        DiagnosisEntryActivity.access$502(activity, null);
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // 放弃修改离开
        dialog.dismiss();
        activity.finish();
    }
}
