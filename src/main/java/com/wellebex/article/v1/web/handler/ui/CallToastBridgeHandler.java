/*
 * Shows a short toast with text from a web page and reports success once the toast is dismissed.
 * The content field of the JSON argument is required. Empty data, unparsable JSON or empty content
 * each report the parameter-error string and show nothing. On success,
 * CallToastBridgeHandlerClosure receives the dismiss event and calls back with a null result.
 */
package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.core.util.StringHelper;
import com.wellebex.ui.supertoasts.SuperToast;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * @brief Toast
 */
public class CallToastBridgeHandler extends BaseBridgeHandler {

    static {
        fixHelper.fixfunc(new int[]{9952, 1});
    }

    static void access$000(CallToastBridgeHandler handler, WellebexCallBackFunction function, Object result) {
        handler.callBackSuc(function, result);
    }

    public CallToastBridgeHandler(CustomWebView customWebView, WellebexBaseActivity mParent) {
        super(customWebView, mParent);
    }

    @Override
    public void handler(String data, final WellebexCallBackFunction function) {
        String content;
        try {// {content}
            content = StringHelper.isEmpty(data) ? null : JSON.parseObject(data).getString("content");
        } catch (Exception e) {
            // A parse error is treated like missing content, so both cases reach the single
            // failure branch below.
            content = null;
        }
        if (StringHelper.isEmpty(content)) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        SuperToast toast = new SuperToast(mParent);
        toast.setText(content);
        toast.setDuration(SuperToast.DURATION_SHORT);
        // Success is not reported here; the dismiss listener reports it, so the page learns when
        // the toast has closed.
        toast.setOnDismissListener(new CallToastBridgeHandlerClosure(this, function));
        toast.show();
    }
}
