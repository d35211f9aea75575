package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;

import java.util.List;

class RechargeCardPayActivityClosure7 implements IHttpRequestListener<RechargeBalanceRes> {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6, 7, 8});
    }

    RechargeCardPayActivityClosure7(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String code, String message);

    @Override
    public native void onSuccess(RechargeBalanceRes response, List<RechargeBalanceRes> list, String message);
}
