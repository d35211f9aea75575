package com.wellebex.checkreservation.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationConfirmRes;

import java.util.List;

class CheckSchedulingListActivityClosure4
        implements IHttpRequestListener<CheckReservationConfirmRes> {
    final CheckSchedulingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{847, 848, 849});
    }

    CheckSchedulingListActivityClosure4(CheckSchedulingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    @Override
    public native void onSuccess(CheckReservationConfirmRes result, List<CheckReservationConfirmRes> resultList, String message);

}
