package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientListActivityClosure5x1 implements IHttpRequestListener<Boolean> {
    final OnClickEffectiveListener clickListener;

    static {
        fixHelper.fixfunc(new int[]{12, 13, 14});
    }

    PatientListActivityClosure5x1(OnClickEffectiveListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    @Override
    public native void onSuccess(Boolean object, List<Boolean> list, String message);
}
