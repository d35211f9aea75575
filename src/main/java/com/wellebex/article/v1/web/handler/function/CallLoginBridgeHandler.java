/*
 * Login bridge call: a logged-in user gets an immediate success carrying the user id. Otherwise a
 * host activity that supports article login keeps the page callback and opens the login screen,
 * and the reply is sent once login finishes.
 */
package com.wellebex.article.v1.web.handler.function;

import com.wellebex.R;
import com.wellebex.article.v1.listener.IArticleLoginListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

@Deprecated
public class CallLoginBridgeHandler extends BaseBridgeHandler {
    static {
        fixHelper.fixfunc(new int[]{6538, 1});
    }

    public CallLoginBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        if (WellebexUserManager.isUserRealLogined()) {// 已登录
            callBackSuc(function, WellebexUserManager.getInstance().getUsId());
            return;
        }
        // A host that cannot hold a login callback gets an unsupported reply instead of a login
        // screen.
        if (!(mParent instanceof IArticleLoginListener)) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_unsupported));
            return;
        }
        // 登录结果由所在界面的onActivityResult(请求码1666)交给function
        ((IArticleLoginListener) mParent).setArticleLoginCallBack(function, null);
        mParent.openLoginActivityForResult(1666);
    }
}
