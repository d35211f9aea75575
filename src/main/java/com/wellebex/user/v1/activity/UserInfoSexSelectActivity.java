package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.enums.UserInfoSexEnum;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

/**
 * 功    能：选择用户性别
 */
public class UserInfoSexSelectActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView userTvMale;
    @InjectView
    private TextView userTvFemale;

    private String title;
    private int sex;
    private UserInfoSexEnum userSex = null;

    static {
        fixHelper.fixfunc(new int[]{8968, 8969, 8970, 8971, 8972, 8973, 8974, 8975, 8976, 8977, 8978});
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

    private native void selectMaleBtn();

    private native void selectFemaleBtn();

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{9666, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{9721, 1});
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
