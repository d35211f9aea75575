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
    private String userPsw;

    static {
        fixHelper.fixfunc(new int[]{8915, 8916, 8917, 8918, 8919, 8920, 8921, 8922});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getInitData();

    private native void doRegistener();

    private native boolean isInputCorrect(String newPsw, String confirm);

    private native void gotoNextStep();

    /**
     * 自动登录
     */
    private native void autoLogin(String userPhone);

    /**
     * 请求用户信息
     */
    private class IUserInfoCallBack implements IHttpRequestListener {
        private String accessToken;
        private String refreshToken;

        static {
            fixHelper.fixfunc(new int[]{10585, 10586, 10587});
        }

        private IUserInfoCallBack(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public native void onSuccess(UserInfoRes userInfoRes, List<UserInfoRes> list, String s);

        @Override
        public native void onSuccess(Object data, List list, String s);
        /**
         * 获取失败
         *
         * @param responeCode
         * @param responeMsg
         */
        @Override
        public native void onFail(String responeCode, String responeMsg);
    }

    /**
     * 获取用户信息
     *
     * @param refreshToken
     * @param userId
     */
    private native void getUserInfo(final String refreshToken, final String userId);
    /**
     * 防快速点击的监听
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{5618, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

}
