/*
 * Positive button of the verify-card dialog. It opens card authentication with the phone number
 * captured when the dialog was built and passes false as the identity flag. Only the positive
 * button is handled here.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class RechargeCardPayActivityClosure5 extends MaterialDialog.ButtonCallback {
    final RechargeCardPayActivity activity;
    final String phoneNo;

    static {
        fixHelper.fixfunc(new int[]{35, 1});
    }

    RechargeCardPayActivityClosure5(RechargeCardPayActivity activity, String phoneNo) {
        this.activity = activity;
        this.phoneNo = phoneNo;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        RechargeCardPayActivity.access$700(activity, phoneNo, false);
    }
}
