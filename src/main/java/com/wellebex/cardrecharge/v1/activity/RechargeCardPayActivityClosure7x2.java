/*
 * Click handler for the balance fail view. It runs the balance request again, which restarts the
 * loading state and lets the response listener choose the view again.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RechargeCardPayActivityClosure7x2 extends OnClickEffectiveListener {
    final RechargeCardPayActivityClosure7 closure;

    static {
        fixHelper.fixfunc(new int[]{5319, 1});
    }

    RechargeCardPayActivityClosure7x2(RechargeCardPayActivityClosure7 closure) {
        this.closure = closure;
    }

    @Override
    public void onClickEffective(View view) {
        // 重新查询余额
        RechargeCardPayActivity.access$2900(closure.activity);
    }
}
