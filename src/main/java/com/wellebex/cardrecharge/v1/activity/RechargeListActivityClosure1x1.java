/*
 * Retry click for the record list's fail view. It reloads the list, which restarts the loading
 * state and lets the response listener choose the view again.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RechargeListActivityClosure1x1 extends OnClickEffectiveListener {
    final RechargeListActivityClosure closure;

    static {
        fixHelper.fixfunc(new int[]{5032, 1});
    }

    RechargeListActivityClosure1x1(RechargeListActivityClosure closure) {
        this.closure = closure;
    }

    @Override
    public void onClickEffective(View view) {
        // 重新加载充值记录
        RechargeListActivity.access$700(closure.activity);
    }
}
