package com.wellebex.checkreservation.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;

import java.util.List;

class CheckSchedulingListActivityClosure2
        implements IHttpRequestListener<CheckReservationSchedulingListRes> {
    final CheckSchedulingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{742, 743, 744});
    }

    CheckSchedulingListActivityClosure2(CheckSchedulingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    @Override
    public native void onSuccess(CheckReservationSchedulingListRes result, List<CheckReservationSchedulingListRes> resultList, String message);

}
