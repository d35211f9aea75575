package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyListRes;

import java.util.List;

class SelfpayHistroyListActivityClosure3 implements IHttpRequestListener<SelfpayHistroyListRes> {

    final SelfpayHistroyListActivity activity;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6221, 6222, 6223});
    }

    SelfpayHistroyListActivityClosure3(SelfpayHistroyListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public native void onSuccess(SelfpayHistroyListRes result, List<SelfpayHistroyListRes> resultList, String msg);

    @Override
    public native void onFail(String message, String code);
}
