package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * @brief 原生弹框
 * @return { value:string }  返回按钮点击，目前仅实现确定
 */
public class CallAlertBridgeHandler extends BaseBridgeHandler {

    private static final String JS_DIALOG_BTN_POSITIVE = "positive";

    static {
        fixHelper.fixfunc(new int[]{9493, 1});
    }

    static void access$000(CallAlertBridgeHandler handler, WellebexCallBackFunction function, Object result) {
        handler.callBackSuc(function, result);
    }

    public CallAlertBridgeHandler(CustomWebView customWebView, WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    @Override
    public native void handler(String data, final WellebexCallBackFunction function);
}
