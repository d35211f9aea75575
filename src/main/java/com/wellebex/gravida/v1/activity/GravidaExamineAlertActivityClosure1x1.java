/*
 * Retry click handler placed on the failure view by GravidaExamineAlertActivityClosure; each
 * effective click calls access$700 on the activity that the enclosing listener holds.
 */
package com.wellebex.gravida.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

class GravidaExamineAlertActivityClosure1x1 extends OnClickEffectiveListener {
    final GravidaExamineAlertActivityClosure listener;

    GravidaExamineAlertActivityClosure1x1(GravidaExamineAlertActivityClosure listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onClickEffective(View view) {
        GravidaExamineAlertActivity.access$700(listener.activity);
    }
}
