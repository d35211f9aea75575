package com.wellebex.diagnosis.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class DiagnosisPatientInfoFragment$1 implements IHttpRequestListener<PatientDetailRes> {
    final DiagnosisPatientInfoFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2589, 2590, 2591});
    }

    DiagnosisPatientInfoFragment$1(DiagnosisPatientInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFail(String code, String message);

    public native void onSuccess(PatientDetailRes result, List<PatientDetailRes> resultList, String message);

    @Override
    public native void onSuccess(Object result, List resultList, String message);
}
