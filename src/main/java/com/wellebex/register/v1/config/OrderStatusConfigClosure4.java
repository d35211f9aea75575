package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * 挂号订单状态请求监听
 */
class OrderStatusConfigClosure4 implements IHttpRequestListener<Boolean> {
    final OrderStatusConfig config;
    final long regId;

    static {
        fixHelper.fixfunc(new int[]{5033, 5034, 5035});
    }

    OrderStatusConfigClosure4(OrderStatusConfig config, long regId) {
        this.config = config;
        this.regId = regId;
    }

    @Override
    public native void onSuccess(Boolean booleans, List<Boolean> list, String s);

    @Override
    public native void onFail(String errorCode, String errorMsg);
}
