package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

import java.util.List;

/**
 * 订单详情接口请求监听
 */
class OrderStatusConfigClosure3 implements IHttpRequestListener<RegisterDetailRes> {
    final OrderStatusConfig config;
    final long patId;
    final String patName;
    final long regId;
    final String orderTime;
    final boolean hasPayed;
    final Integer regType;
    final String docName;
    final String offName;

    static {
        fixHelper.fixfunc(new int[]{4909, 4910, 4911});
    }

    OrderStatusConfigClosure3(OrderStatusConfig config, long patId, String patName, long regId, String orderTime, boolean hasPayed, Integer regType, String docName, String offName) {
        this.config = config;
        this.patId = patId;
        this.patName = patName;
        this.regId = regId;
        this.orderTime = orderTime;
        this.hasPayed = hasPayed;
        this.regType = regType;
        this.docName = docName;
        this.offName = offName;
    }

    @Override
    public native void onSuccess(RegisterDetailRes registerDetailRes, List<RegisterDetailRes> list, String s);

    @Override
    public native void onFail(String errorCode, String errorMsg);
}
