package com.wellebex.hosnavi.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

class HosNaviActivityClosure implements IHttpRequestListener {
	final HosNaviActivity activity;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1453, 1454, 1455});
    }
    HosNaviActivityClosure(HosNaviActivity paramHosNaviActivity) {
        this.activity = paramHosNaviActivity;
    }

    @Override
    public native void onFail(String code, String error);

    public native void onSuccess(HosAreaListRes tag, List<HosAreaListRes> obj, String msg);

    @Override
    public native void onSuccess(Object tag, List obj, String msg);
}
