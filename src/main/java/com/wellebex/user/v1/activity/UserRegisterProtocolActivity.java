/*
 * Shows the registration protocol screen: a toolbar with a title and a web view holding the
 * protocol text. getInitData keeps any value already set, such as one initBundle restored from
 * saved state, and otherwise reads the launching intent's "protocolUrl" extra. onSaveInstanceState
 * writes the value back under the same key, and onDestroy releases the web view.
 */
package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.R;

/***
 * 注册协议界面
 */
public class UserRegisterProtocolActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomWebView protocolContentWebview;


    /**
     * Holds either a web address or raw page content, and stays null until a bundle or the intent
     * supplies it.
     */
    private String protocolUrl;

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{416, 417, 418, 419, 420, 421});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_register_protocol_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_register_protocol_title);
        // With no value the title is still shown, but the web view stays empty.
        if (!getInitData()) {
            return;
        }
        // 协议为网址时打开网页, 否则为网页内容
        if (protocolUrl.startsWith("http")) {
            protocolContentWebview.loadUrl(protocolUrl);
        } else {
            protocolContentWebview.loadData(protocolUrl);
        }
    }

    /**
     * 获取上一个界面传过来的参数
     */
    private boolean getInitData() {
        if (protocolUrl == null) {
            protocolUrl = getIntent().getStringExtra("protocolUrl");
        }
        // Returns false only when neither the saved state nor the intent had the key.
        return protocolUrl != null;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            protocolUrl = bundle.getString("protocolUrl");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle curBundle) {
        super.onSaveInstanceState(curBundle);
        // Uses the same key that initBundle reads, so a recreated screen keeps the protocol
        // without needing the intent again.
        curBundle.putString("protocolUrl", protocolUrl);
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the base class tears down the activity.
        protocolContentWebview.onDestroy();
        super.onDestroy();
    }
}
