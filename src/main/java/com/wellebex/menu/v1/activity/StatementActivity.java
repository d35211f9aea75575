package com.wellebex.menu.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.view.CustomWebView;

public class StatementActivity extends WellebexBaseActivity
{

    @InjectView
    private LinearLayout wellebexWholeView;
    @InjectView
    private Toolbar wellebexToolBar;
    private String title;
    private String statementContent;
    private TextView statementContentTv;
    private String statementUrl;
    private CustomWebView statementContentWebview;

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{3155, 3156, 3157, 3158, 3159, 3160});
    }

    private native boolean getInitData();

    @Override
    protected native void initLayout();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onDestroy();
}
