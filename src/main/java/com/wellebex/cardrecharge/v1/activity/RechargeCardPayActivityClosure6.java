package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargeCardPayActivityClosure6 implements IHttpRequestTimeListener<PatientCardListRes> {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{28, 29, 30});
    }

    RechargeCardPayActivityClosure6(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String code, String message);

    @Override
    public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> list, String state,
                                 String message, String code);
}
