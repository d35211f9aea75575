package com.wellebex.article.v1.web.handler.extand;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

public class CallAuthBridgeHandler extends BaseBridgeHandler {
    static {
        fixHelper.fixfunc(new int[]{6139, 1});
    }

    public CallAuthBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public native void handler(String data, WellebexCallBackFunction function);
}
