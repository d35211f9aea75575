/*
 * Pay-result listener that passes the outcome to the page through its owning CallPayBridgeHandler,
 * using whatever callback that handler holds when the result arrives.
 */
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
    public void onPayResult(boolean resultSult, PayResultData data) {
        if (resultSult) {
            CallPayBridgeHandler.access$100(outer, CallPayBridgeHandler.access$000(outer), data);
        } else {// 用户取消或支付失败的提示
            // The failure message is "cancel" when the user cancelled, otherwise the result's own
            // message, or null when no result data came back.
            CallPayBridgeHandler.access$200(outer, CallPayBridgeHandler.access$000(outer),
                    data == null ? null : data.isUserCancel() ? "cancel" : data.getMsg());
        }
    }
}
