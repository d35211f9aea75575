package com.wellebex.checkreservation.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class CheckSchedulingListActivityClosure3x1
        extends MaterialDialog.ButtonCallback {
    final OnClickEffectiveListener listener;

    static {
        fixHelper.fixfunc(new int[]{8164, 1});
    }

    CheckSchedulingListActivityClosure3x1(OnClickEffectiveListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);

}
