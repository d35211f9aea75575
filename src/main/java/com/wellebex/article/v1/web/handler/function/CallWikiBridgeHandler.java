package com.wellebex.article.v1.web.handler.function;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

@Deprecated
public class CallWikiBridgeHandler extends BaseBridgeHandler {

    static {
        fixHelper.fixfunc(new int[]{8377, 1});
    }

    public CallWikiBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public native void handler(String data, WellebexCallBackFunction function);
}
