package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargeCardPayActivityClosure3 implements IHttpRequestListener<PatientCardListRes> {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{166, 167, 168});
    }

    RechargeCardPayActivityClosure3(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String code, String message);

    @Override
    public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> list, String message);
}
