/*
 * Retry click for the detail page's fail view. It reaches the activity through the request
 * listener's activity field and runs getHistroyDetail again via access$800, which sends the same
 * ids.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SelfpayHistroyDetailActivityClosure2x1 extends OnClickEffectiveListener {

    final SelfpayHistroyDetailActivityClosure2 requestListener;

    static {
        fixHelper.fixfunc(new int[]{4490, 1});
    }

    SelfpayHistroyDetailActivityClosure2x1(SelfpayHistroyDetailActivityClosure2 requestListener) {
        super();
        this.requestListener = requestListener;
    }

    @Override
    public void onClickEffective(View v) {
        SelfpayHistroyDetailActivity.access$800(requestListener.activity);
    }
}
