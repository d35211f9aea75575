package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SelfpayPendingDetailActivityClosure4 implements IHttpRequestListener {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6535, 6536, 6537});
    }

    SelfpayPendingDetailActivityClosure4(SelfpayPendingDetailActivity activity)
    {
        this.activity = activity;
    }

    public native void onSuccess(Boolean result, List<Boolean> resultList, String message);

    @Override
    public native void onSuccess(Object result, List resultList, String message);

    @Override
    public native void onFail(String code, String message);
}
