/*
 * Shows or hides the activity's progress dialog when a web page asks for it. The type field of the
 * JSON argument picks the action: "show" calls showProgressDialog and "hide" calls
 * hideProgressDialog, then success is reported with a null result. Any other value, including
 * empty data or unparsable JSON, reports the parameter-error string and changes nothing.
 */
package com.wellebex.article.v1.web.handler.ui;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.core.util.StringHelper;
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
    public void handler(String data, final WellebexCallBackFunction function) {
        String type = null;
        try {// {type}
            // Empty data leaves type null, which falls through to the failure branch below, the
            // same as a parse error.
            type = StringHelper.isEmpty(data) ? null : JSON.parseObject(data).getString("type");
        } catch (Exception e) {
            // 参数错误，按未知类型处理
        }
        if (JS_LOADING_SHOW.equals(type)) {
            mParent.showProgressDialog();
        } else if (JS_LOADING_HIDE.equals(type)) {
            mParent.hideProgressDialog();
        } else {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
            return;
        }
        // Reached only after show or hide has run, because the else branch returns early.
        callBackSuc(function, null);
    }
}
