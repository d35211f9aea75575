package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargePageListRes;

import java.util.List;

class RechargeListActivityClosure implements IHttpRequestListener<RechargePageListRes> {
    final RechargeListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9, 10, 11});
    }

    RechargeListActivityClosure(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFail(String code, String message);

    @Override
    public native void onSuccess(RechargePageListRes entity, List<RechargePageListRes> list, String msg);
}
