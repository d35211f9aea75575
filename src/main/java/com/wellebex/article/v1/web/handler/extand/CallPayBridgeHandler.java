package com.wellebex.article.v1.web.handler.extand;

import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.entity.request.JsPayEntity;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.pay.factory.PayFactory;

public class CallPayBridgeHandler extends BaseBridgeHandler {
    private WellebexCallBackFunction function;
    private PayFactory factory;

    static {
        fixHelper.fixfunc(new int[]{8834, 8835, 8836});
    }

    // Accessors used by the pay result listener
    static WellebexCallBackFunction access$000(CallPayBridgeHandler handler) {
        return handler.function;
    }

    static void access$100(CallPayBridgeHandler handler, WellebexCallBackFunction function, Object response) {
        handler.callBackSuc(function, response);
    }

    static void access$200(CallPayBridgeHandler handler, WellebexCallBackFunction function, String msg) {
        handler.callBackFail(function, msg);
    }

    public CallPayBridgeHandler(@NonNull CustomWebView customWebView, @NonNull WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public native void handler(String data, WellebexCallBackFunction function);

    private native void checkParamVail(JsPayEntity data) throws Exception;

    @Override
    public native void onDestroy();
}
