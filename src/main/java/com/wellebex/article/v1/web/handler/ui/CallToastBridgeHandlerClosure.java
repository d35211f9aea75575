/*
 * Carries the handler and web callback for one toast. When the toast is dismissed, it reports
 * success with a null result through access$000.
 */
package com.wellebex.article.v1.web.handler.ui;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.ui.supertoasts.SuperToast;

/**
 * Toast消失时的回调
 */
class CallToastBridgeHandlerClosure implements SuperToast.OnDismissListener {
    final CallToastBridgeHandler handler;
    final WellebexCallBackFunction function;

    static {
        fixHelper.fixfunc(new int[]{631, 1});
    }

    CallToastBridgeHandlerClosure(CallToastBridgeHandler handler, WellebexCallBackFunction function) {
        this.handler = handler;
        this.function = function;
    }

    @Override
    public void onDismiss(View view) {
        // The result is null, so the page gets no value, only the fact that the toast closed.
        CallToastBridgeHandler.access$000(handler, function, null);
    }
}
