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
    public native void onNegative(MaterialDialog dialog);

    @Override
    public native void onPositive(MaterialDialog dialog);
}
