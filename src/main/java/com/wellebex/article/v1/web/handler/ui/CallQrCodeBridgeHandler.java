package com.wellebex.article.v1.web.handler.ui;

import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * @brief 扫码
 */
public class CallQrCodeBridgeHandler extends BaseBridgeHandler {

    //统一扫码传递参数
    private static final String BUNDLE_DATA_QRCODE_HINT = "qrCodeInputHint";

    static {
        fixHelper.fixfunc(new int[]{10595, 1});
    }

    public CallQrCodeBridgeHandler(@NonNull CustomWebView customWebView, @NonNull WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    @Override
    public native void handler(String data, final WellebexCallBackFunction function);
}
