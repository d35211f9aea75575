package com.wellebex.checkreservation.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;

class CheckSchedulingListActivityClosure1x3 implements View.OnClickListener {
    final IHttpRequestListener<CheckReservationSchedulingListRes> callBack;

    static {
        fixHelper.fixfunc(new int[]{6752, 1});
    }

    CheckSchedulingListActivityClosure1x3(IHttpRequestListener<CheckReservationSchedulingListRes> callBack) {
        this.callBack = callBack;
    }

    @Override
    public native void onClick(View view);

}
