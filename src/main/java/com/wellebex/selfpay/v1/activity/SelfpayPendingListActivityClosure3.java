package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingListRes;

import java.util.List;

class SelfpayPendingListActivityClosure3 implements IHttpRequestListener {
    final SelfpayPendingListActivity activity;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6552, 6553, 6554});
    }

    SelfpayPendingListActivityClosure3(SelfpayPendingListActivity activity, boolean isRefresh)
    {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    public native void onSuccess(SelfpayPendingListRes response, List<SelfpayPendingListRes> responseList, String message);

    @Override
    public native void onSuccess(Object response, List responseList, String message);

    @Override
    public native void onFail(String code, String message);
}
