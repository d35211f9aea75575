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
    public native void onPositive(MaterialDialog materialDialog);

    @Override
    public native void onNegative(MaterialDialog materialDialog);
}
