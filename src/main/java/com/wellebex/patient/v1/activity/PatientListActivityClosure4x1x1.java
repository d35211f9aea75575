package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * @description 删除就诊人
 */
class PatientListActivityClosure4x1x1 implements IHttpRequestListener<Boolean> {
    final PatientListActivityClosure4x1 buttonCallback;

    static {
        fixHelper.fixfunc(new int[]{1260, 1261, 1262});
    }

    PatientListActivityClosure4x1x1(PatientListActivityClosure4x1 buttonCallback) {
        this.buttonCallback = buttonCallback;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(Boolean object, List<Boolean> list, String message);
}
