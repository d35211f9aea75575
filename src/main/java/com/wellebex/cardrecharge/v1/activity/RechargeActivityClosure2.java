package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;

import java.util.List;

class RechargeActivityClosure2 implements IHttpRequestListener<RechargeBalanceRes> {
    final RechargeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3255, 3256, 3257});
    }

    RechargeActivityClosure2(RechargeActivity activity) {
    	super();
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object obj, List list, String s);
    public native void onSuccess(RechargeBalanceRes rechargeBalanceRes, List<RechargeBalanceRes> rechargeBalanceResList, String s);
    @Override
    public native void onFail(String s, String s1);
}
