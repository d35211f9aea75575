package com.wellebex.user.v1.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 注册
 */
public class RegCheckCodeFragment extends WellebexBaseFragment {

    public native void getCallPhoneList();

    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;
    private String phoneNumber;
    private String inviteCode;
    private MyCount mc;

    @InjectView
    private View userBtnNext;
    @InjectView
    private TextView userTvTip;
    @InjectView
    private TextView userTvSend;

    @InjectView
    private LinearLayout userVoiceCodeContainer;
    @InjectView
    private TextView userTvVoiceCode;

    @InjectView
    private CustomEditText userEtSms;

    private String smsCode;

    static {
        fixHelper.fixfunc(new int[]{8923, 8924, 8925, 8926, 8927, 8928, 8929, 8930, 8931, 8932, 8933, 8934});
    }

    static void access$000(RegCheckCodeFragment fragment) {
        fragment.sendSmsCode();
    }

    static void access$100(RegCheckCodeFragment fragment) {
        fragment.doRegisterEvent();
    }

    static WellebexBaseActivity access$1000(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1100(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1200(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1300(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1400(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static String access$1500(RegCheckCodeFragment fragment) {
        return fragment.phoneNumber;
    }

    static MyCount access$1600(RegCheckCodeFragment fragment) {
        return fragment.mc;
    }

    static MyCount access$1602(RegCheckCodeFragment fragment, MyCount count) {
        fragment.mc = count;
        return count;
    }

    static TextView access$1700(RegCheckCodeFragment fragment) {
        return fragment.userTvSend;
    }

    static WellebexBaseActivity access$1800(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1900(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static void access$200(RegCheckCodeFragment fragment) {
        fragment.getVoiceCode();
    }

    static String access$2000(RegCheckCodeFragment fragment) {
        return fragment.smsCode;
    }

    static String access$2100(RegCheckCodeFragment fragment) {
        return fragment.inviteCode;
    }

    static void access$2200(RegCheckCodeFragment fragment, String smsCode, String phoneNumber, String inviteCode) {
        fragment.gotoNext(smsCode, phoneNumber, inviteCode);
    }

    static WellebexBaseActivity access$2300(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$2400(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$300(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static void access$400(RegCheckCodeFragment fragment) {
        fragment.doRegisterVoiceCodeSuccess();
    }

    static WellebexBaseActivity access$500(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$600(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static ListViewDataAdapter access$700(RegCheckCodeFragment fragment) {
        return fragment.mAdapter;
    }

    static ListViewDataAdapter access$702(RegCheckCodeFragment fragment, ListViewDataAdapter adapter) {
        fragment.mAdapter = adapter;
        return adapter;
    }

    static WellebexBaseActivity access$800(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$900(RegCheckCodeFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 初始化数据
     */
    private native boolean getInitData();

    /**
     * 初始化发送短信按钮
     */
    private native void initSendSmsBtn();

    private native void doRegisterEvent();

    /**
     * 发送短信验证码
     */
    private native void sendSmsCode();

    /**
     * 跳转到下一步
     *
     * @param smsCode
     */
    private native void gotoNext(String smsCode, String phoneNumber, String inviteCode);

    /**
     * 获取语音验证码
     */
    private native void getVoiceCode();

    /**
     * 发送成功
     */
    private native void doRegisterVoiceCodeSuccess();

    private class MyCount extends CountDownTimer {

        static {
            fixHelper.fixfunc(new int[]{5576, 5577});
        }

        /**
         * @param millisInFuture    倒计时总时间
         * @param countDownInterval 间隔时间
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onTick(long 剩余时间);

        @Override
        public native void onFinish();
    }

    private native long getIntervalTimeMin(long intervalTime, int type);
    @Override
    public native void onDestroy();
    /**
     * 防快速点击的监听
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{4344, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

}
