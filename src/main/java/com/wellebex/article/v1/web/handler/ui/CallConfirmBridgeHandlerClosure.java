/*
 * Carries the handler and web callback for one confirm dialog and maps each button to a one-entry
 * result map. The negative button sends {value: "negative"} through access$100, and the positive
 * button sends {value: "positive"} through access$000.
 */
package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;

import java.util.Collections;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 原生确认框的按钮回调
 */
class CallConfirmBridgeHandlerClosure extends MaterialDialog.ButtonCallback {
    final CallConfirmBridgeHandler handler;
    final WellebexCallBackFunction function;

    static {
        fixHelper.fixfunc(new int[]{3910, 3911});
    }

    CallConfirmBridgeHandlerClosure(CallConfirmBridgeHandler handler, WellebexCallBackFunction function) {
        super();
        this.handler = handler;
        this.function = function;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        // The page can tell the two buttons apart only by this value string.
        CallConfirmBridgeHandler.access$100(handler, function, Collections.singletonMap("value", "negative"));
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        CallConfirmBridgeHandler.access$000(handler, function, Collections.singletonMap("value", "positive"));
    }
}
