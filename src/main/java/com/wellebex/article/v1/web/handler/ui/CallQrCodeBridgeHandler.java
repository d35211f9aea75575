/*
 * Starts QR scanning when a web page asks for it. The host activity must implement
 * IArticleQrCodeListener. The callback is registered with the host, then QrScanningActivity is
 * started with request code 1667. An optional hint from the JSON argument is passed as the
 * qrCodeInputHint extra. Unsupported hosts and unparsable data get a failure, and no activity is
 * started.
 */
package com.wellebex.article.v1.web.handler.ui;

import android.support.annotation.NonNull;

import com.ali.fixHelper;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.article.v1.listener.IArticleQrCodeListener;
import com.wellebex.core.util.StringHelper;
import com.wellebex.main.v1.activity.QrScanningActivity;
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
    public void handler(String data, final WellebexCallBackFunction function) {
        // This check runs before parsing, so an unsupported host gets the unsupported message even
        // when the data is malformed.
        if (!(mParent instanceof IArticleQrCodeListener)) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_unsupported));
            return;
        }
        String hint;
        try {// {hint}：扫码界面的提示
            hint = StringHelper.isEmpty(data) ? null : JSON.parseObject(data).getString("hint");
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // 扫码结果由所在界面的onActivityResult(请求码1667)交给function
        ((IArticleQrCodeListener) mParent).setArticleQrCodeCallBack(function);
        Intent intent = new Intent(mParent, QrScanningActivity.class);
        // A null or empty hint adds no extra at all.
        if (!StringHelper.isEmpty(hint)) {
            intent.putExtra(BUNDLE_DATA_QRCODE_HINT, hint);
        }
        mParent.startActivityForResult(intent, 1667);
    }
}
