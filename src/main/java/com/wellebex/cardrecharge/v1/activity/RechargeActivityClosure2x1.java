/*
 * Retry handler on the balance failure view. A tap reruns the activity's loadRecDetail, which
 * shows progress and requests the balance again.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RechargeActivityClosure2x1 extends OnClickEffectiveListener {
    final RechargeActivityClosure2 parent;

    static {
        fixHelper.fixfunc(new int[]{3982, 1});
    }

    RechargeActivityClosure2x1(RechargeActivityClosure2 parentListener) {
        super();
        parent = parentListener;
    }

    @Override
    public void onClickEffective(View v) {
        // 重新加载余额
        RechargeActivity.access$900(parent.activity);
    }
}
