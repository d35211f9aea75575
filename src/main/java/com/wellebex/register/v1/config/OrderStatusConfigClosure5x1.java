package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * 删除订单请求监听
 */
class OrderStatusConfigClosure5x1 implements IHttpRequestListener<Boolean> {
    final OrderStatusConfigClosure5 parent;

    static {
        fixHelper.fixfunc(new int[]{2915, 2916, 2917});
    }

    OrderStatusConfigClosure5x1(OrderStatusConfigClosure5 parent) {
        this.parent = parent;
    }

    @Override
    public native void onSuccess(Boolean aBoolean, List<Boolean> list, String s);

    @Override
    public native void onFail(String errorCode, String errorMsg);
}
