package com.wellebex.checkreservation.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class CheckReservationSuccessActivityClosure2 implements View.OnClickListener {
    final CheckReservationSuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4030, 1});
    }

    CheckReservationSuccessActivityClosure2(CheckReservationSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
