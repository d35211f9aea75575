package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

import java.util.List;

/**
 * 获取患者信息
 */
class PatientListActivityClosure implements IHttpRequestListener<PatientListRes> {
    final PatientListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7991, 7992, 7993});
    }

    PatientListActivityClosure(PatientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(PatientListRes object, List<PatientListRes> list, String message);
}
