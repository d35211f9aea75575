package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class SelfpayPayActivityClosure4 extends MaterialDialog.ButtonCallback {

    final SelfpayPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3420, 1});
    }

    SelfpayPayActivityClosure4(SelfpayPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
