package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargeCardPayActivityClosure4x1 implements IHttpRequestTimeListener<PatientCardListRes> {
    final OnClickEffectiveListener listener;

    static {
        fixHelper.fixfunc(new int[]{9144, 9145, 9146});
    }

    RechargeCardPayActivityClosure4x1(OnClickEffectiveListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onFail(String code, String message);

    @Override
    public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> list, String state,
                                 String message, String code);
}
