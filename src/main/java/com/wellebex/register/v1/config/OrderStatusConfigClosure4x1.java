package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

import java.util.List;

/**
 * 挂号订单状态详情请求
 */
class OrderStatusConfigClosure4x1 implements IHttpRequestListener<RegisterDetailRes> {
    final OrderStatusConfigClosure4 parent;

    static {
        fixHelper.fixfunc(new int[]{6278, 6279, 6280});
    }

    OrderStatusConfigClosure4x1(OrderStatusConfigClosure4 parent) {
        this.parent = parent;
    }

    @Override
    public native void onSuccess(RegisterDetailRes registerDetailRes, List<RegisterDetailRes> list, String s);

    @Override
    public native void onFail(String errorCode, String errorMsg);
}
