package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 功    能：修改个人资料
 */
public class UserInfoModifyActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomEditText userTvInput;
    @InjectView
    private TextView userTvLabel;

    private String title;
    private String label;
    private String input;
    private String hint;
    private int type;

    static {
        fixHelper.fixfunc(new int[]{5783, 5784, 5785, 5786, 5787, 5788, 5789, 5790, 5791});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void initLayout();

    @SuppressWarnings("unchecked")
    private native boolean getInitData();

    private native void initViewData();

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{1504, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    @Override
    public native void onUserLogout();

    @Override
    public native void onUserLogin();

    @Override
    protected native void onDestroy();
}
