/*
 * Handles the pay click on the pending-detail screen. Through OnClickEffectiveListener it forwards
 * each accepted click to the detail activity's access$100 and does no other work.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SelfpayPendingDetailActivityClosure2 extends OnClickEffectiveListener {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7063, 1});
    }

    SelfpayPendingDetailActivityClosure2(SelfpayPendingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View view) {
        // 缴费前确认账单仍未缴
        SelfpayPendingDetailActivity.access$100(activity);
    }
}
