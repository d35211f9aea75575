package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SelfpayPayActivityClosure3 implements IHttpRequestListener<Boolean> {

    final SelfpayPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3396, 3397, 3398});
    }

    SelfpayPayActivityClosure3(SelfpayPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Boolean result, List<Boolean> resultList, String msg);

    @Override
    public native void onFail(String message, String code);
}
