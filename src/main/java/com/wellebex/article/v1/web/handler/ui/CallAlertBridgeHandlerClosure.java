/*
 * Holds the handler and web callback for one alert dialog. On the positive button it sends {value:
 * "positive"} back through the handler.
 */
package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;

import java.util.Collections;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 原生弹框的按钮回调
 */
class CallAlertBridgeHandlerClosure extends MaterialDialog.ButtonCallback {
    final CallAlertBridgeHandler handler;
    final WellebexCallBackFunction function;

    static {
        fixHelper.fixfunc(new int[]{5538, 1});
    }

    CallAlertBridgeHandlerClosure(CallAlertBridgeHandler handler, WellebexCallBackFunction function) {
        super();
        this.handler = handler;
        this.function = function;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The result is a one-entry map, so the page receives value "positive". No other button is
        // wired in this class.
        CallAlertBridgeHandler.access$000(handler, function, Collections.singletonMap("value", "positive"));
    }
}
