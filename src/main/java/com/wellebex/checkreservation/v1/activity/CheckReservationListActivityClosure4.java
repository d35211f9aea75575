package com.wellebex.checkreservation.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationProjectListRes;

import java.util.List;

class CheckReservationListActivityClosure4 implements IHttpRequestListener<CheckReservationProjectListRes> {
    final CheckReservationListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{818, 819, 820});
    }

    CheckReservationListActivityClosure4(CheckReservationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String errorMessage);

    @Override
    public native void onSuccess(CheckReservationProjectListRes result, List<CheckReservationProjectListRes> reservationProjectListRes, String toastMessage);

}
