/*
 * Bridge call that gives the logged-in user's identity to the page: it rejects guests, then hands
 * off to checkHosId, which checks the page's hospital and replies with the credentials.
 */
package com.wellebex.article.v1.web.handler.extand;

import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

public class CallAuthBridgeHandler extends BaseBridgeHandler {
    static {
        fixHelper.fixfunc(new int[]{6139, 1});
    }

    public CallAuthBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        // 网页要用户身份：须已登录，且是本院网页
        if (!WellebexUserManager.isUserRealLogined()) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_need_login));
            return;
        }
        // checkHosId throws on data it cannot parse; any exception becomes a parameter-error
        // reply, so nothing escapes to the bridge.
        try {
            checkHosId(data, function);
        } catch (Exception e) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_param_error));
        }
    }
}
