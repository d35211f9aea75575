package com.wellebex.article.v1.web.handler.extand;

import com.ali.fixHelper;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.listener.IPayResponseListener;

class CallPayBridgeHandlerClosure implements IPayResponseListener {
    final CallPayBridgeHandler outer;

    static {
        fixHelper.fixfunc(new int[]{7733, 1});
    }

    CallPayBridgeHandlerClosure(CallPayBridgeHandler outer) {
        this.outer = outer;
    }

    @Override
    public native void onPayResult(boolean resultSult, PayResultData data);
}
