package com.wellebex.diagnosis.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisNarrateRecordRes;

import java.util.List;

class DiagnosisEntryActivity$3 implements IHttpRequestListener<DiagnosisNarrateRecordRes> {
    final DiagnosisEntryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3856, 3857, 3858});
    }

    DiagnosisEntryActivity$3(DiagnosisEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String code, String message);

    public native void onSuccess(DiagnosisNarrateRecordRes result, List<DiagnosisNarrateRecordRes> resultList, String message);

    @Override
    public native void onSuccess(Object result, List resultList, String message);
}
