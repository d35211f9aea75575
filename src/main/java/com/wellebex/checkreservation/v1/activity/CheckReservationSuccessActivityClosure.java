/*
 * Click handler for the home button of CheckReservationSuccessActivity. An effective click calls
 * openHomeActivity, the same action back navigation takes.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class CheckReservationSuccessActivityClosure extends OnClickEffectiveListener {
    final CheckReservationSuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4038, 1});
    }

    CheckReservationSuccessActivityClosure(CheckReservationSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View view) {
        activity.openHomeActivity();
    }

}
