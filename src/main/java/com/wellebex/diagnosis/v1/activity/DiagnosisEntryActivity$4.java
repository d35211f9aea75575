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
    public native void onNegative(MaterialDialog dialog);

    @Override
    public native void onPositive(MaterialDialog dialog);
}
