package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargePatientActivityClosure implements IHttpRequestTimeListener<PatientCardListRes> {
    final RechargePatientActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2803, 2804, 2805});
    }

    RechargePatientActivityClosure(RechargePatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String stateCode, String message);

    @Override
    public native void onSuccess(PatientCardListRes patientCardListRes, List<PatientCardListRes> list, String state,
                                 String message, String code);
}
