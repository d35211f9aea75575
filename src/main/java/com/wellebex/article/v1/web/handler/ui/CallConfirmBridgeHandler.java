/*
 * Shows a native two-button confirm dialog when a web page asks for it, then reports which button
 * was pressed. The JSON argument supplies title and content; if parsing fails, handler answers at
 * once with the parameter-error string. The dialog cannot be cancelled.
 * CallConfirmBridgeHandlerClosure answers through access$000 for the positive button and through
 * access$100 for the negative one.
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
 * @brief 原生确认框
 * @return { value:"" }  返回点击内容, positive确认 negative返回
 */
public class CallConfirmBridgeHandler extends BaseBridgeHandler {

    private static final String JS_DIALOG_BTN_POSITIVE = "positive";
    private static final String JS_DIALOG_BTN_NEGATIVE = "negative";

    static {
        fixHelper.fixfunc(new int[]{9488, 1});
    }

    /**
     * Used by the closure for the positive button. This method and access$100 both forward to
     * callBackSuc unchanged and differ only in which button calls them.
     */
    static void access$000(CallConfirmBridgeHandler handler, WellebexCallBackFunction function, Object result) {
        handler.callBackSuc(function, result);
    }

    static void access$100(CallConfirmBridgeHandler handler, WellebexCallBackFunction function, Object result) {
        handler.callBackSuc(function, result);
    }

    public CallConfirmBridgeHandler(CustomWebView customWebView, WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    @Override
    public void handler(String data, final WellebexCallBackFunction function) {
        JSONObject param;
        try {// {title, content}
            // Null or empty data becomes an empty object, so the dialog still opens with null
            // title and content instead of failing.
            param = StringHelper.isEmpty(data) ? new JSONObject() : JSON.parseObject(data);
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // With cancelable(false), the user closes the dialog through one of the two buttons, so
        // the page gets either positive or negative back.
        new MaterialDialog.Builder(mParent).title(param.getString("title")).content(param.getString("content"))
                .positiveText(R.string.wellebex_web_dialog_positive).negativeText(R.string.wellebex_web_dialog_negative)
                .cancelable(false).callback(new CallConfirmBridgeHandlerClosure(this, function)).show();
    }
}
