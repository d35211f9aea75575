/*
 * Click handler for the result screen's confirm button that leaves the card transaction flow for
 * the main home page.
 */
package com.wellebex.transact.v1.activity;

import android.view.View;

import com.wellebex.bridge.contants.CommonConstant;
import com.wellebex.bridge.router.Router;
import com.wellebex.bridge.router.RouterPathConstant;

import java.util.HashMap;

class PatientCardTransactSucActivityClosure implements View.OnClickListener {
    final PatientCardTransactSucActivity activity;

    PatientCardTransactSucActivityClosure(PatientCardTransactSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // back to the main page, clearing the task
        HashMap map = new HashMap();

        // The only extra is an Integer 0 under the patient-select key, which travels in the
        // router's map.
        map.put(CommonConstant.PARAM_PATIENT_SELECT, Integer.valueOf(0));
        Router.build(RouterPathConstant.MAIN.ACT_MAIN_HOME).with(map).clear().go(this.activity);
    }
}
