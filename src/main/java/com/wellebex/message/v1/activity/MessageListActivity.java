package com.wellebex.message.v1.activity;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;

public class MessageListActivity extends WellebexBaseActivity
{
    @InjectView
    private Toolbar wellebexToolBar;
    private FragmentManager fragmentManager;
    private String fragmentClass;
    private int contactId;

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{8805, 8806, 8807, 8808});
    }

    private native boolean getInitData();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initFragment(int contactId, String fragmentClass);
}
