/*
 * Keeps the activity and custom web view that a JavaScript bridge object works with. Both are set
 * through setters and dropped together when the activity is destroyed.
 */
package com.wellebex.bridge.view.web;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;

public class WellebexJavascriptInterface {
    protected CustomWebView customWebView;
    protected WellebexBaseActivity mParent;

    static {
        fixHelper.fixfunc(new int[]{3078, 3079, 3080});
    }

    /**
     * 设置上下文对象
     */
    public void setContext(WellebexBaseActivity context) {
        this.mParent = context;
    }

    /**
     * 设置WebView对象
     */
    public void setCustomWebView(CustomWebView customWebView) {
        this.customWebView = customWebView;
    }

    /**
     * 活动销毁时销毁webView中的对象或父窗体引用资源
     */
    public void onDestroy() {
        // Both references are nulled, so code using them after onDestroy must expect null.
        customWebView = null;
        mParent = null;
    }
}
