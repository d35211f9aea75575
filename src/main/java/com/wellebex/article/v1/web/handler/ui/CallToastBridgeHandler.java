package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * @brief Toast
 */
public class CallToastBridgeHandler extends BaseBridgeHandler {

    static {
        fixHelper.fixfunc(new int[]{9952, 1});
    }

    static void access$000(CallToastBridgeHandler handler, WellebexCallBackFunction function, Object result) {
        handler.callBackSuc(function, result);
    }

    public CallToastBridgeHandler(CustomWebView customWebView, WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    @Override
    public native void handler(String data, final WellebexCallBackFunction function);
}
