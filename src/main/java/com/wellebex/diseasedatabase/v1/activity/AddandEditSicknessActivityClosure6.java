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
    public native void onNegative(MaterialDialog dialog);

    @Override
    public native void onPositive(MaterialDialog dialog);
}
