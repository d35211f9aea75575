/*
 * Asks for the login password before security questions may be set or reset. userAuthType comes
 * from the starting intent and picks the title. SubmitClickListener rejects an empty field and
 * calls checkUserPsw, whose progress dialog is closed by UserAuthRequestListener. On success that
 * listener opens the set screen with the same userAuthType and closes this one; on failure it
 * clears the field.
 */
package com.wellebex.security.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.edittext.CustomEditText;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserRequestManager;

public class SecurityUserAuthActivity extends WellebexBaseActivity implements IUserStatusListener{

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomEditText securityAuthTvPsw;
    
    @InjectView
    private RoundCornerButton securityAuthBtnSubmit;

    /**
     * 1 selects the reset title and any other value the set title; it is 0 when the intent has no
     * extra.
     */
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
    protected int getLayoutId() {
        return R.layout.security_user_auth_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // Must run before setTitle, which reads userAuthType.
        getInitData();
        setTitle(userAuthType == 1 ? R.string.security_reset : R.string.security_set);
        securityAuthBtnSubmit.setButtonText(getString(R.string.user_next));
        securityAuthBtnSubmit.setOnClickListener(new SubmitClickListener(this));
        // Removed again in onDestroy; while registered, a logout finishes this screen.
        WellebexUserManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    private boolean getInitData() {
        userAuthType = getIntent().getIntExtra("userAuthType", 0);
        return true;
    }

    private void checkUserPsw(String psw) {
        // UserAuthRequestListener hides this dialog on both outcomes.
        showProgressDialog();
        UserRequestManager.checkUserPswRes(this, psw, new UserAuthRequestListener(this));
    }

    @Override
    public void onUserLogin() {
        // 本页只在已登录时打开: 无需处理
    }

    @Override
    public void onUserLogout() {
        finish();
    }
}
