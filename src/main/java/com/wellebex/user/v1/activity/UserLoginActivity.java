package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.user.UserInfoRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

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

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{8088, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{7025, 7026, 7027, 7028, 7029, 7030, 7031, 7032, 7033, 7034});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initUserNameEdit();

    @Override
    public native void onUserLogin();

    /**
     * 执行登录请求
     */
    private native void userLogin();

    /**
     * 用于获取用户的基本数据信息
     */
    private native void getUserInfo(String accessToken, String refreshToken);

    /**
     * 判断用户输入信息是否合法
     */
    private native boolean isInputCorrect(String name, String psw);

    @Override
    public native void onUserLogout();

    @Override
    protected native void onDestroy();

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

        public native void onSuccess(UserInfoRes result, List<UserInfoRes> result2, String msg);

        @Override
        public native void onSuccess(Object result, List result2, String msg);

        @Override
        public native void onFail(String errorCode, String msg);
    }

    @Override
    public native void finish();
}
