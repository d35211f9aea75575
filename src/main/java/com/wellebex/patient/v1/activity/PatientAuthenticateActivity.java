package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 卡认证页面 (身份认证)
 */
public class PatientAuthenticateActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomNoticeView wellebexNoticeView;

    @InjectView
    private TextView patCardAuthVoiceCode;

    @InjectView
    private CustomEditText patTvAuthenticateNo;

    @InjectView
    private LinearLayout patVoiceCodeContainer;

    @InjectView
    private LinearLayout patLlReSend;

    @InjectView
    private TextView patTvAuthenticateTip;

    @InjectView
    private TextView patTvReSend;

    @InjectView
    private RoundCornerButton patRcbBinder;

    private MyCount mc;

    private long patId;

    private String phoneNo;

    private long pcId;

    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;

    private boolean identityFlag;

    static {
        fixHelper.fixfunc(new int[]{10010, 10011, 10012, 10013, 10014, 10015, 10016, 10017, 10018, 10019, 10020, 10021});
    }

    static MyCount access$000(PatientAuthenticateActivity activity) {
        return activity.mc;
    }

    static MyCount access$002(PatientAuthenticateActivity activity, MyCount count) {
        activity.mc = count;
        return count;
    }

    static TextView access$100(PatientAuthenticateActivity activity) {
        return activity.patTvReSend;
    }

    static LinearLayout access$200(PatientAuthenticateActivity activity) {
        return activity.patLlReSend;
    }

    static void access$300(PatientAuthenticateActivity activity) {
        activity.sendCode();
    }

    static long access$400(PatientAuthenticateActivity activity) {
        return activity.patId;
    }

    static long access$500(PatientAuthenticateActivity activity) {
        return activity.pcId;
    }

    static void access$600(PatientAuthenticateActivity activity) {
        activity.doModifyBindVoiceCodeSuccess();
    }

    static CustomEditText access$700(PatientAuthenticateActivity activity) {
        return activity.patTvAuthenticateNo;
    }

    static ListViewDataAdapter access$800(PatientAuthenticateActivity activity) {
        return activity.mAdapter;
    }

    static ListViewDataAdapter access$802(PatientAuthenticateActivity activity, ListViewDataAdapter adapter) {
        activity.mAdapter = adapter;
        return adapter;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initBundle(Bundle bundle);

    private native boolean getInitData();

    @Override
    protected native void initLayout();

    private native void sendCode();

    private native void initSmsListener();

    /*
     * 获取手机号拨打验证码
     */
    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{10009, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    /*
     * 更新语音验证码页面
     */
    private native void doModifyBindVoiceCodeSuccess();

    /*
     * 此类实现验证码框的时间倒计时
     */
    private class MyCount extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{6099, 6100});
        }

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onTick(long millisUntilFinished);

        @Override
        public native void onFinish();
    }

    @Override
    protected native void onDestroy();

    /*
     * 获取录音列表
     */
    public native void getCallPhoneList();
}
