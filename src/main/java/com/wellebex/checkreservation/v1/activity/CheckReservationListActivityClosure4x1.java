/*
 * Retry click for the reservation list's fail view. An effective click calls access$900 on the
 * activity held by the request callback, which restarts the progress and repeats the list request.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class CheckReservationListActivityClosure4x1 extends OnClickEffectiveListener {
    final CheckReservationListActivityClosure4 callBack;

    static {
        fixHelper.fixfunc(new int[]{7817, 1});
    }

    CheckReservationListActivityClosure4x1(CheckReservationListActivityClosure4 callBack) {
        super();
        this.callBack = callBack;
    }

    @Override
    public void onClickEffective(View view) {
        CheckReservationListActivity.access$900(callBack.activity);
    }

}
