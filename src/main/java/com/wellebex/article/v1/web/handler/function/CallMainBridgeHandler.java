/*
 * Bridge call that returns the user to the app's main screen, launched by class name.
 */
package com.wellebex.article.v1.web.handler.function;

import android.content.Intent;
import com.ali.fixHelper;
import com.wellebex.article.v1.web.handler.base.BaseBridgeHandler;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

@Deprecated
public class CallMainBridgeHandler extends BaseBridgeHandler {
    static {
        fixHelper.fixfunc(new int[]{3639, 1});
    }

    public CallMainBridgeHandler(CustomWebView customWebView, WellebexBaseActivity parent) {
        super(customWebView, parent);
    }

    @Override
    public void handler(String data, WellebexCallBackFunction function) {
        // 回到首页
        callBackSuc(function, null);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the activities
        // above it, instead of stacking a new copy.
        mParent.startActivity(new Intent().setClassName(mParent, "com.wellebex.main.v1.activity.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
