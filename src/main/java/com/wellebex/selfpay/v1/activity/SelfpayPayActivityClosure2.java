/*
 * Pay button click: runs the activity's checkSelfPayStatus through its accessor, which stops early
 * when no channel is chosen or a payment is already running.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SelfpayPayActivityClosure2 extends OnClickEffectiveListener {

    final SelfpayPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3445, 1});
    }

    SelfpayPayActivityClosure2(SelfpayPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        // 支付前确认账单仍未缴
        SelfpayPayActivity.access$000(activity);
    }
}
