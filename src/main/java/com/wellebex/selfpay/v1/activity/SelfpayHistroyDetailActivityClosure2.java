package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailRes;

import java.util.List;

class SelfpayHistroyDetailActivityClosure2 implements IHttpRequestListener<SelfpayHisDetailRes> {

    final SelfpayHistroyDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10711, 10712, 10713});
    }

    SelfpayHistroyDetailActivityClosure2(SelfpayHistroyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(SelfpayHisDetailRes result, List<SelfpayHisDetailRes> resultList, String msg);

    @Override
    public native void onFail(String message, String code);
}
