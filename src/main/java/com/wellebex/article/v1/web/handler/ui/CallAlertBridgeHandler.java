/*
 * Shows a native one-button alert when a web page asks for it, then reports the button press back.
 * handler parses the JSON argument for title and content and builds a dialog the user cannot
 * cancel. It hands the web callback to CallAlertBridgeHandlerClosure, which answers through
 * access$000 when the positive button is pressed. If parsing fails, handler answers at once with
 * the parameter-error string and shows nothing.
 */
package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wellebex.R;
import com.wellebex.core.util.StringHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;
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

    /**
     * Static entry point that lets CallAlertBridgeHandlerClosure pass a result to this handler's
     * callBackSuc for the given function.
     */
    static void access$000(CallAlertBridgeHandler handler, WellebexCallBackFunction function, Object result) {
        handler.callBackSuc(function, result);
    }

    public CallAlertBridgeHandler(CustomWebView customWebView, WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    @Override
    public void handler(String data, final WellebexCallBackFunction function) {
        JSONObject param;
        try {// {title, content}
            // Null or empty data yields an empty object, so the dialog still opens; getString then
            // returns null for both title and content.
            param = StringHelper.isEmpty(data) ? new JSONObject() : JSON.parseObject(data);
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // cancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user leaves it by pressing the button.
        new MaterialDialog.Builder(mParent).title(param.getString("title")).content(param.getString("content"))
                .positiveText(R.string.wellebex_web_dialog_positive).cancelable(false)
                .callback(new CallAlertBridgeHandlerClosure(this, function)).show();
    }
}
