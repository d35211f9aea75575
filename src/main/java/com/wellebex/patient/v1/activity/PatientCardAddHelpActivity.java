package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;

/**
 * 添加就诊卡时，帮助信息协议
 */
public class PatientCardAddHelpActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomWebView protocolContentWebview;

    private String helpUrl;//帮助页内容内容

    // Binds the hot-patched native method bodies.
    static {
        fixHelper.fixfunc(new int[]{2820, 2821, 2822, 2823, 2824, 2825});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onDestroy();

    private native boolean getInitData();
}
