package com.wellebex.security.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;

public class SecurityUserAuthActivity extends WellebexBaseActivity implements IUserStatusListener{

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomEditText securityAuthTvPsw;
    
    @InjectView
    private RoundCornerButton securityAuthBtnSubmit;

    private int userAuthType;

    // Registers the hot-fixed native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{4077, 4078, 4079, 4080, 4081, 4082, 4083});
    }

    // Accessors called by the native method bodies
    static CustomEditText access$000(SecurityUserAuthActivity activity) {
        return activity.securityAuthTvPsw;
    }

    static void access$100(SecurityUserAuthActivity activity, String psw) {
        activity.checkUserPsw(psw);
    }

    static int access$200(SecurityUserAuthActivity activity) {
        return activity.userAuthType;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    private native boolean getInitData();

    private native void checkUserPsw(String psw);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
