package com.wellebex.article.v1.web.handler.base;

import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.entity.response.JsResultEntity;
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

    protected void callBackSuc(final WellebexCallBackFunction function, Object response) {
        callBack(function, true, null, response);
    }

    protected void callBackFail(final WellebexCallBackFunction function, String msg) {
        callBack(function, false, msg, null);
    }

    /** 结果{result, errMsg, data}回传网页 */
    private void callBack(final WellebexCallBackFunction function, boolean result, String msg, Object response) {
        if (function != null) {
            function.onCallBack(new JsResultEntity(result, msg, response).toJsonString());
        }
    }

    @Override
    public void onDestroy() {
        customWebView = null;
        mParent = null;
    }

    public BaseBridgeHandler(@NonNull CustomWebView customWebView, @NonNull WellebexBaseActivity parent) {
        this.customWebView = customWebView;
        this.mParent = parent;
    }
}
