/*
 * Retry handler for PatientListForSelectActivity's fail view: each click calls loadPatList again
 * through the bridge. That restarts the progress indicator and repeats the request.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientListForSelectActivityClosure1x2 extends OnClickEffectiveListener {
    final PatientListForSelectActivityClosure parent;

    static {
        fixHelper.fixfunc(new int[]{6647, 1});
    }

    PatientListForSelectActivityClosure1x2(PatientListForSelectActivityClosure parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClickEffective(View view) {
        PatientListForSelectActivity.access$1200(parent.activity);
    }
}
