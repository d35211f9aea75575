/*
 * Final input step of registration. It takes the phone number, SMS code and invite code from the
 * arguments, checks the new password, registers the account, then logs in with it and loads the
 * user profile before the host moves on. The chain runs register (RegSetPswFragmentClosure2), then
 * login (RegSetPswFragmentClosure3), then profile (IUserInfoCallBack), and the dialog shown on
 * submit is hidden where the chain ends. Login and profile failures still call gotoNextStep, so in
 * every shown path after a successful registration the host receives the phone number and
 * password.
 */
package com.wellebex.user.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;
import android.os.Bundle;
import com.wellebex.R;
import com.wellebex.netbus.v1.entity.UserInfoEntity;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.user.v1.listener.IUserRegisterListener;
import android.text.TextUtils;
import com.wellebex.core.util.Handler_Prompt;

/**
 * 设置密码
 */
public class RegSetPswFragment extends WellebexBaseFragment {

    @InjectView
    private CustomEditText userEtPsw;
    @InjectView
    private CustomEditText userEtConfirmPsw;

    @InjectView
    private View userBtnFin;

    //参数
    private String phoneNum;
    private String smsCode;
    private String inviteCode;
    /**
     * Kept after a valid submit so that autoLogin and gotoNextStep can reuse it.
     */
    private String userPsw;

    static {
        fixHelper.fixfunc(new int[]{8915, 8916, 8917, 8918, 8919, 8920, 8921, 8922});
    }

    /**
     * Static helpers used by the listener classes.
     */
    static void access$000(RegSetPswFragment fragment) {
        fragment.doRegistener();
    }

    static WellebexBaseActivity access$100(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1000(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1200(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1300(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$200(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static void access$300(RegSetPswFragment fragment, String userPhone) {
        fragment.autoLogin(userPhone);
    }

    static WellebexBaseActivity access$400(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static void access$500(RegSetPswFragment fragment) {
        fragment.gotoNextStep();
    }

    static WellebexBaseActivity access$600(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$700(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$800(RegSetPswFragment fragment) {
        return fragment.mParent;
    }

    static void access$900(RegSetPswFragment fragment, String refreshToken, String userId) {
        fragment.getUserInfo(refreshToken, userId);
    }


    /**
     * 布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.user_reg_set_psw_fragment;
    }

    @Override
    protected void initLayout() {
        // The boolean result is not used here; missing arguments leave phoneNum, smsCode and
        // inviteCode null.
        getInitData();
        userBtnFin.setOnClickListener(viewOnClickListener);
    }

    private boolean getInitData() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        phoneNum = args.getString("phoneNumber");
        smsCode = args.getString("smsCode");
        inviteCode = args.getString("inviteCode");
        return phoneNum != null;
    }

    private void doRegistener() {
        // The password is not trimmed, so spaces count toward the length and must match exactly.
        String psw = userEtPsw.getText().toString();
        if (!isInputCorrect(psw, userEtConfirmPsw.getText().toString())) {
            return;
        }
        // Stored only after validation; the login and success steps read this copy.
        userPsw = psw;
        mParent.showProgressDialog();
        UserCenterRequestManager.userRegisterRes(mParent, phoneNum, psw, smsCode, inviteCode, new RegSetPswFragmentClosure2(this));
    }

    private boolean isInputCorrect(String newPsw, String confirm) {
        if (TextUtils.isEmpty(newPsw)) {
            Handler_Prompt.showToast(R.string.user_login_psw_empty);
        } else if (newPsw.length() < 6 || newPsw.length() > 16) {
            Handler_Prompt.showToast(R.string.user_psw_length_error);
        } else if (!newPsw.equals(confirm)) {
            Handler_Prompt.showToast(R.string.user_psw_differ);
        } else {
            return true;
        }
        return false;
    }

    private void gotoNextStep() {
        Bundle bundle = new Bundle();
        // userPhone and userPsw are the keys that RegSucFragment.getInitData reads.
        bundle.putString("userPhone", phoneNum);
        bundle.putString("userPsw", userPsw);
        ((IUserRegisterListener) mParent).onDoRegisterEvent(bundle);
    }

    /**
     * 自动登录
     */
    private void autoLogin(String userPhone) {
        // userPhone comes from the registration reply; the password is the userPsw saved at
        // submit.
        UserRequestManager.getUserLoginRes(mParent, userPhone, userPsw, new RegSetPswFragmentClosure3(this));
    }

    /**
     * 请求用户信息
     */
    private class IUserInfoCallBack implements IHttpRequestListener {
        /**
         * Tokens handed in by getUserInfo; they are stored in the saved user entity on success.
         */
        private String accessToken;
        private String refreshToken;

        static {
            fixHelper.fixfunc(new int[]{10585, 10586, 10587});
        }

        private IUserInfoCallBack(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public void onSuccess(UserInfoRes userInfoRes, List<UserInfoRes> list, String s) {
            access$1200(RegSetPswFragment.this).hideProgressDialog();
            // The id, photo, nickname and phone come from the profile reply; the two tokens come
            // from this callback.
            WellebexUserManager.setUserInfo(new UserInfoEntity(userInfoRes.getUsId(), accessToken, refreshToken,
                    userInfoRes.getHeadPhoto(), userInfoRes.getNickName(), userInfoRes.getPhoneNo()));
            gotoNextStep();
        }

        @Override
        public void onSuccess(Object data, List list, String s) {
            onSuccess((UserInfoRes) data, (List<UserInfoRes>) list, s);
        }
        /**
         * 获取失败
         *
         * @param responeCode
         * @param responeMsg
         */
        @Override
        public void onFail(String responeCode, String responeMsg) {
            // 已注册成功, 自动登录失败时仍进入下一步(可稍后手动登录)
            access$1300(RegSetPswFragment.this).hideProgressDialog();
            // Clears both tokens that getUserInfo stored before the request.
            WellebexUserManager.setUserToken(null, null);
            gotoNextStep();
        }
    }

    /**
     * 获取用户信息
     *
     * @param refreshToken
     * @param userId
     */
    private void getUserInfo(final String refreshToken, final String userId) {
        // 调用方传入(访问令牌, 刷新令牌): 同登录页的 getUserInfo(accessToken, refreshToken)
        WellebexUserManager.setUserToken(refreshToken, userId);
        // The tokens are stored before the profile request, and IUserInfoCallBack receives the
        // same pair in the same order.
        UserRequestManager.getUserInfoRes(mParent, new IUserInfoCallBack(refreshToken, userId));
    }
    /**
     * 防快速点击的监听
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{5618, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Only userBtnFin uses this listener, so any click submits.
            access$000(RegSetPswFragment.this);
        }
    };

}
