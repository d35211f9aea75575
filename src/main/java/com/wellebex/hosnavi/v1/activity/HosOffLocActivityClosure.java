package com.wellebex.hosnavi.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffLocRes;

import java.util.List;

class HosOffLocActivityClosure implements IHttpRequestListener<HosOffLocRes> {
    final HosOffLocActivity activity;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{5564, 5565, 5566});
    }
    HosOffLocActivityClosure(HosOffLocActivity paramHosOffLocActivity) {
        this.activity = paramHosOffLocActivity;
    }
    public native void onSuccess(HosOffLocRes model, List<HosOffLocRes> obj,
            String info);

    @Override
    public native void onSuccess(Object model, List obj, String info);

    @Override
    public native void onFail(String code, String error);
}
