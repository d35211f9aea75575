/*
 * Logs a user in with a phone number and password in two network steps. Local checks run first.
 * The login request then returns an access token and a refresh token. Those tokens are stored at
 * once and used to fetch the user's profile, and only when the profile arrives is the full user
 * record saved. This screen registers with WellebexUserManager, so onUserLogin sets RESULT_OK and
 * closes it. finish then opens the forwardAction class if the user is really logged in. A failure
 * at either step hides the progress dialog and shows the server message.
 */
package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.entity.UserInfoEntity;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;

/**
 * Login screen that also routes to the forgot-password and register screens; it stays registered
 * for user status callbacks from initLayout until onDestroy.
 */
public class UserLoginActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomEditText userTvName;
    @InjectView
    private CustomEditText userTvPsw;
    @InjectView
    private View userIvNotice;
    @InjectView
    private View userBtnLogin;
    @InjectView
    private View userBtnFor;

    @InjectView
    private View userBtnReg;
    /**
     * 待实现调转活动的action
     */
    private String forwardAction = null;

    /**
     * Dispatches by view identity: the login button runs userLogin, while the other two buttons
     * start their activities by class-name string, so a renamed class would only fail at run time.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{8088, 1});
        }

        @Override
        public void onClickEffective(View v) {
            if (v == userBtnLogin) {
                access$000(UserLoginActivity.this);
            } else if (v == userBtnFor) {
                startActivity(new Intent().setClassName(UserLoginActivity.this, "com.wellebex.user.v1.activity.UserForgetPswActivity"));
            } else if (v == userBtnReg) {
                startActivity(new Intent().setClassName(UserLoginActivity.this, "com.wellebex.user.v1.activity.UserRegisterActivity"));
            }
        }
    };

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{7025, 7026, 7027, 7028, 7029, 7030, 7031, 7032, 7033, 7034});
    }

    /**
     * Static bridges that let the nested listener classes reach this activity's private members:
     * access$100 gives LoginRequestListener the password box to clear, and access$300 lets it
     * start the profile fetch.
     */
    static void access$000(UserLoginActivity x0) {
        x0.userLogin();
    }

    static CustomEditText access$100(UserLoginActivity x0) {
        return x0.userTvPsw;
    }

    static CustomEditText access$200(UserLoginActivity x0) {
        return x0.userTvName;
    }

    static void access$300(UserLoginActivity x0, String x1, String x2) {
        x0.getUserInfo(x1, x2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_login_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_login_title);
        // Optional class name to open after a successful login; it stays null when the extra is
        // absent, and finish then opens nothing.
        forwardAction = getIntent().getStringExtra("forwardAction");
        // Paired with the unRegister in onDestroy; while registered, onUserLogin can close this
        // page after a login saved elsewhere, such as from the register flow.
        WellebexUserManager.getInstance().register(this);
        initUserNameEdit();
        userBtnLogin.setOnClickListener(viewOnClickListener);
        userBtnFor.setOnClickListener(viewOnClickListener);
        userBtnReg.setOnClickListener(viewOnClickListener);
    }

    /**
     * Prefills the phone box, preferring the manager's stored number and falling back to the
     * number kept in preferences, so a number stays available after logout.
     */
    private void initUserNameEdit() {
        // 上次登录的手机号(退出登录后仍保留)
        String phone = WellebexUserManager.getInstance().getPhoneNo();
        if (TextUtils.isEmpty(phone)) {
            // Mode 0 is Context.MODE_PRIVATE; a missing key yields null, which leaves the box
            // empty.
            phone = getSharedPreferences("wellebexUser", 0).getString("wellebexUserPhone", null);
        }
        if (!TextUtils.isEmpty(phone)) {
            userTvName.setText(phone);
            // Puts the cursor after the last character; for an 11-digit number the selection index
            // is 11.
            userTvName.setSelection(phone.length());
        }
        // 手机号格式不对时显示提示图标
        userTvName.setAfterTextChangedListener(new CustomEditText.AfterTextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                // The warning icon is hidden for empty text or for a trimmed value of "1" followed
                // by exactly ten digits; for example, "1234" or "22345678901" shows it.
                userIvNotice.setVisibility(text.length() == 0 || text.trim().matches("1\\d{10}") ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Reached through the manager registration when user info is saved, including by
     * IUserInfoCallBack.onSuccess on this page.
     */
    @Override
    public void onUserLogin() {
        // 登录成功(本页或注册后的自动登录): 返回结果并关闭
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 执行登录请求
     */
    private void userLogin() {
        // The name is trimmed but the password is not, so spaces typed in the password are sent as
        // they are.
        String name = userTvName.getText().toString().trim();
        String psw = userTvPsw.getText().toString();
        // Validation runs before showProgressDialog, so a rejected input never leaves a dialog
        // open.
        if (!isInputCorrect(name, psw)) {
            return;
        }
        showProgressDialog();
        // The progress dialog stays up across both requests; LoginRequestListener.onFail or
        // IUserInfoCallBack hides it.
        UserRequestManager.getUserLoginRes(this, name, psw, new LoginRequestListener(this));
    }

    /**
     * 用于获取用户的基本数据信息
     */
    private void getUserInfo(String accessToken, String refreshToken) {
        // 先用新令牌请求用户信息, 成功后再保存
        WellebexUserManager.setUserToken(accessToken, refreshToken);
        // The tokens are stored before the profile request. IUserInfoCallBack keeps its own copy
        // so the saved record uses this login's tokens, and its onFail resets the stored tokens to
        // null.
        UserRequestManager.getUserInfoRes(this, new IUserInfoCallBack(accessToken, refreshToken));
    }

    /**
     * 判断用户输入信息是否合法
     */
    private boolean isInputCorrect(String name, String psw) {
        // Checks run in order and stop at the first failure, each with its own toast: empty name,
        // then the number format, then an empty password. For example, "2123" with an empty
        // password reports only the name error.
        if (TextUtils.isEmpty(name)) {
            Handler_Prompt.showToast(R.string.user_login_name_empty);
        } else if (!name.matches("1\\d{10}")) {
            Handler_Prompt.showToast(R.string.user_login_name_error);
        } else if (TextUtils.isEmpty(psw)) {
            Handler_Prompt.showToast(R.string.user_login_psw_empty);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onUserLogout() {
        // 本页即未登录状态: 退出登录无需处理
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so the manager holds no callbacks to a destroyed
        // page.
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * Profile-fetch callback that carries the tokens from the login response into the saved user
     * record.
     */
    private class IUserInfoCallBack implements IHttpRequestListener {
        private String accessToken;
        private String refreshToken;

        static {
            fixHelper.fixfunc(new int[]{686, 687, 688});
        }

        private IUserInfoCallBack(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        /**
         * Builds the user record from the profile fields plus the two captured tokens; saving it
         * is what ends the login.
         */
        public void onSuccess(UserInfoRes result, List<UserInfoRes> result2, String msg) {
            hideProgressDialog();
            // 保存登录信息, 登录事件通知各页面(本页 onUserLogin 返回)
            WellebexUserManager.setUserInfo(new UserInfoEntity(result.getUsId(), accessToken, refreshToken,
                    result.getHeadPhoto(), result.getNickName(), result.getPhoneNo()));
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            // The untyped callback casts to the typed overload; the request is expected to deliver
            // a UserInfoRes.
            onSuccess((UserInfoRes) result, (List<UserInfoRes>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            hideProgressDialog();
            // Drops the tokens stored by getUserInfo, so a failed profile fetch does not leave
            // them set.
            WellebexUserManager.setUserToken(null, null);
            Handler_Prompt.showToast(msg);
        }
    }

    /**
     * Every close passes through here, including back navigation. forwardAction starts only when
     * isUserRealLogined is true, so leaving without logging in opens nothing. It starts before
     * super.finish.
     */
    @Override
    public void finish() {
        // 登录后跳转到待实现的页面(forwardAction: 界面类名)
        if (forwardAction != null && WellebexUserManager.isUserRealLogined()) {
            startActivity(new Intent().setClassName(this, forwardAction));
        }
        super.finish();
    }

    /*package*/ static class LoginRequestListener implements IHttpRequestListener {
        /**
         * Activity that sent the login request; the callbacks reach its private members through
         * the static access$ bridges.
         */
        final /*synthetic*/ UserLoginActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{8103, 8104, 8105});
        }

        LoginRequestListener(UserLoginActivity this$0) {
            this.this$0 = this$0;
        }

        /**
         * Only starts the profile fetch and leaves the progress dialog open; IUserInfoCallBack
         * hides it.
         */
        public void onSuccess(UserAccessTokenRes result, List<UserAccessTokenRes> result2, String msg) {
            // 登录成功: 用令牌获取用户信息
            UserLoginActivity.access$300(this$0, result.getToken(), result.getRefreshToken());
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            onSuccess((UserAccessTokenRes) result, (List<UserAccessTokenRes>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            this$0.hideProgressDialog();
            Handler_Prompt.showToast(msg);
            // Clears only the password after a failed login, keeping the typed phone number.
            UserLoginActivity.access$100(this$0).setText("");
        }
    }
}
