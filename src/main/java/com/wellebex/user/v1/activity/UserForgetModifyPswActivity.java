package com.wellebex.user.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserResetPswRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

/**
 * 功    能：修改密码
 */
public class UserForgetModifyPswActivity extends WellebexBaseActivity {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private CustomEditText userEtPsw;
    @InjectView
    private CustomEditText userEtConfirmPsw;
    @InjectView
    private View userBtnFin;

    private String phoneNumber;
    private String smsCode;
    private String patName;

    static {
        fixHelper.fixfunc(new int[]{2826, 2827, 2828, 2829, 2830, 2831, 2832});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle bundle);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @SuppressWarnings("unchecked")
    private native boolean getInitData();

    private native boolean isInputCorrect(String userPsw, String confirmPsw);

    private native void doModifyPswEvent();

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{7932, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    IHttpRequestListener<UserResetPswRes> resetPswCallBack = new IHttpRequestListener<UserResetPswRes>() {
        static {
            fixHelper.fixfunc(new int[]{7877, 7878, 7879});
        }

        @Override
        public native void onSuccess(UserResetPswRes resetPsw, List<UserResetPswRes> list, String resultNo);

        @Override
        public native void onFail(String errorNo, String errorInfo);
    };
}
