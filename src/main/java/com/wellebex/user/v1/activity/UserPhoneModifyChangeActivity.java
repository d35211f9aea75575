package com.wellebex.user.v1.activity;

import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 手机号码修改一验证码获取页
 */
public class UserPhoneModifyChangeActivity extends WellebexBaseActivity implements IUserStatusListener {
    private MyCount mc;
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private LinearLayout userVoiceCodeContainer;

    @InjectView
    private TextView userTvTip;
    @InjectView
    private TextView userTvSend;

    @InjectView
    private TextView userTvVoiceCode;

    @InjectView
    private CustomEditText userEtSms;
    @InjectView
    private View userBtnNext;


    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;

    private String smsCode;
    private String password;

    private String phoneNumber;

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{4585, 4586, 4587, 4588, 4589, 4590, 4591, 4592, 4593, 4594, 4595, 4596});
    }

    static void access$000(UserPhoneModifyChangeActivity x0) {
        x0.sendSmsCode();
    }

    static void access$100(UserPhoneModifyChangeActivity x0) {
        x0.checkPhoneSmsCode();
    }

    static String access$1000(UserPhoneModifyChangeActivity x0) {
        return x0.password;
    }

    static void access$200(UserPhoneModifyChangeActivity x0) {
        x0.getVoiceCode();
    }

    static String access$300(UserPhoneModifyChangeActivity x0) {
        return x0.phoneNumber;
    }

    static MyCount access$400(UserPhoneModifyChangeActivity x0) {
        return x0.mc;
    }

    static MyCount access$402(UserPhoneModifyChangeActivity x0, MyCount x1) {
        x0.mc = x1;
        return x1;
    }

    static TextView access$500(UserPhoneModifyChangeActivity x0) {
        return x0.userTvSend;
    }

    static TextView access$600(UserPhoneModifyChangeActivity x0) {
        return x0.userTvVoiceCode;
    }

    static ListViewDataAdapter access$700(UserPhoneModifyChangeActivity x0) {
        return x0.mAdapter;
    }

    static ListViewDataAdapter access$702(UserPhoneModifyChangeActivity x0, ListViewDataAdapter x1) {
        x0.mAdapter = x1;
        return x1;
    }

    static LinearLayout access$800(UserPhoneModifyChangeActivity x0) {
        return x0.userVoiceCodeContainer;
    }

    static String access$900(UserPhoneModifyChangeActivity x0) {
        return x0.smsCode;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    private native boolean getInitData();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    /**
     * 获取短信验证码
     */
    private native void sendSmsCode();

    /**
     * 校验短信验证码
     */
    private native void checkPhoneSmsCode();

    private native void getVoiceCode();

    /**
     * 初始化按钮倒计时
     */
    private native void initSendSmsBtn();


    private class MyCount extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{1424, 1425});
        }

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onFinish();

        @Override
        public native void onTick(long millisUntilFinished);
    }


    /**
     * 获取倒计时时间
     */
    private native long getIntervalTimeMin(long milles, int divider);

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{142, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    /**
     * 获取自定义客服电话列表
     */
    public native void getCallPhoneList();
}
