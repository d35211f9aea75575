package com.wellebex.article.v1.web.handler.base;

import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexBridgeHandler;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

public abstract class BaseBridgeHandler implements WellebexBridgeHandler {
    protected CustomWebView customWebView;
    protected WellebexBaseActivity mParent;

    static {
        fixHelper.fixfunc(new int[]{8339, 8340, 8341, 8342, 8343});
    }

    protected native void checkHosId(String data, WellebexCallBackFunction function);

    protected native void callBackSuc(final WellebexCallBackFunction function, Object response);

    protected native void callBackFail(final WellebexCallBackFunction function, String msg);

    private native void callBack(final WellebexCallBackFunction function, boolean result, String msg, Object response);

    @Override
    public native void onDestroy();

    public BaseBridgeHandler(@NonNull CustomWebView customWebView, @NonNull WellebexBaseActivity parent) {
        this.customWebView = customWebView;
        this.mParent = parent;
    }
}
