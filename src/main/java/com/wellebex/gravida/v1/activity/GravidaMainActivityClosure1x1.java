/*
 * Retry click handler for the failure view set up by GravidaMainActivityClosure; an effective
 * click calls access$300, which rebuilds the fixed option grid.
 */
package com.wellebex.gravida.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

class GravidaMainActivityClosure1x1 extends OnClickEffectiveListener {

    final GravidaMainActivityClosure listener;

    GravidaMainActivityClosure1x1(GravidaMainActivityClosure listener) {
        super();
        this.listener = listener;

    }

    @Override
    public void onClickEffective(View view) {
        GravidaMainActivity.access$300(listener.activity);
    }
}
