/*
 * Retry handler for PatientListActivity's fail view: each click reloads the patient list by
 * calling getUserPatList through the bridge on the outer callback's activity.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientListActivityClosure1x1 extends OnClickEffectiveListener {
    final PatientListActivityClosure parent;

    static {
        fixHelper.fixfunc(new int[]{8319, 1});
    }

    PatientListActivityClosure1x1(PatientListActivityClosure parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClickEffective(View view) {
        PatientListActivity.access$900(parent.activity);
    }
}
