package com.wellebex.diagnosis.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisDiseaseDurationRes;

import java.util.List;

class DiagnosisSymptomsDescribeFragment$2 implements IHttpRequestListener<DiagnosisDiseaseDurationRes> {
    final DiagnosisSymptomsDescribeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5894, 5895, 5896});
    }

    DiagnosisSymptomsDescribeFragment$2(DiagnosisSymptomsDescribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFail(String code, String message);

    public native void onSuccess(DiagnosisDiseaseDurationRes result, List<DiagnosisDiseaseDurationRes> resultList, String message);

    @Override
    public native void onSuccess(Object result, List resultList, String message);
}
