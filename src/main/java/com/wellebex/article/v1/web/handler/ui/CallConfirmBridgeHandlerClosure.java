package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;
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
    public native void onNegative(MaterialDialog dialog);

    @Override
    public native void onPositive(MaterialDialog dialog);
}
