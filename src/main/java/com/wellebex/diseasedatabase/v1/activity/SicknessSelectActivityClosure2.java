package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

import java.util.List;

class SicknessSelectActivityClosure2 implements IHttpRequestListener<CommonSicknessRes> {
    final SicknessSelectActivity activity;

    SicknessSelectActivityClosure2(SicknessSelectActivity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{7789, 7790, 7791});
    }

    public native void onSuccess(CommonSicknessRes result, List<CommonSicknessRes> results, String message);

    @Override
    public native void onFail(String errorCode, String errorMessage);


}
