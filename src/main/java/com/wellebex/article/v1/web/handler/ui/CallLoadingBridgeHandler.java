package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * @brief 显示、隐藏原生菊花
 * @param type show:显示菊花 hide:隐藏菊花
 */
public class CallLoadingBridgeHandler extends BaseBridgeHandler {

    private static final String JS_LOADING_SHOW = "show";
    private static final String JS_LOADING_HIDE = "hide";

    static {
        fixHelper.fixfunc(new int[]{9672, 1});
    }

    public CallLoadingBridgeHandler(CustomWebView customWebView, WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    @Override
    public native void handler(String data, final WellebexCallBackFunction function);
}
