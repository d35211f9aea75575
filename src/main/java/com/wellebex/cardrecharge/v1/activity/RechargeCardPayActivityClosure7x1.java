/*
 * Positive button of the low-balance dialog. It opens the recharge screen for a result, and the
 * activity reloads the balance when that screen closes.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class RechargeCardPayActivityClosure7x1 extends MaterialDialog.ButtonCallback {
    final RechargeCardPayActivityClosure7 closure;

    static {
        fixHelper.fixfunc(new int[]{5271, 1});
    }

    RechargeCardPayActivityClosure7x1(RechargeCardPayActivityClosure7 closure) {
        this.closure = closure;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // 去充值
        RechargeCardPayActivity.access$600(closure.activity);
    }
}
