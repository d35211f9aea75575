package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;

/***
 * 注册协议界面
 */
public class UserRegisterProtocolActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomWebView protocolContentWebview;


    private String protocolUrl;

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{416, 417, 418, 419, 420, 421});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 获取上一个界面传过来的参数
     */
    private native boolean getInitData();

    @Override
    protected native void initBundle(Bundle bundle);

    @Override
    protected native void onSaveInstanceState(Bundle curBundle);

    @Override
    public native void onDestroy();
}
