/*
 * Runs the SMS verification step of registration: it reads the phone number and optional invite
 * code from the fragment arguments, sends an SMS code as soon as the layout is built, and lets the
 * user resend, ask for a voice code, or submit the typed code. A MyCount timer held in mc locks
 * the send button for sixty seconds. mc is null whenever no countdown is running, and both
 * onFinish and the voice-code click rely on that. The request listener classes reach private state
 * through the static access helpers. A verified code is forwarded, with the phone number and
 * invite code, to the hosting activity, which must implement IUserRegisterListener.
 */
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
import android.os.Bundle;
import android.text.TextUtils;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;
import com.wellebex.user.v1.listener.IUserRegisterListener;
import com.wellebex.netbus.v1.request.SystemRequestManager;

/**
 * 注册
 */
public class RegCheckCodeFragment extends WellebexBaseFragment {

    /**
     * Loads the hotline numbers; RegCheckCodeFragmentClosure4 then fills userVoiceCodeContainer
     * with one clickable row per number. It is called only after a voice code was sent
     * successfully.
     */
    public void getCallPhoneList() {
        SystemRequestManager.getCallPhoneListRes(mParent, new RegCheckCodeFragmentClosure4(this));
    }

    /**
     * Set by RegCheckCodeFragmentClosure4 once the hotlines arrive; null until then.
     */
    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;
    private String phoneNumber;
    private String inviteCode;
    /**
     * The running send-button countdown, or null when the button is idle; onFinish clears it and
     * initSendSmsBtn replaces it.
     */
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

    /**
     * The last trimmed code submitted by doRegisterEvent; RegCheckCodeFragmentClosure6 reads it
     * back when verification succeeds.
     */
    private String smsCode;

    static {
        fixHelper.fixfunc(new int[]{8923, 8924, 8925, 8926, 8927, 8928, 8929, 8930, 8931, 8932, 8933, 8934});
    }

    /**
     * These static helpers give the listener classes and the inner classes access to private
     * fields and methods; the ones ending in 02 set a field and return the new value.
     */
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
    protected int getLayoutId() {
        return R.layout.user_reg_check_code_fragment;
    }

    @Override
    protected void initLayout() {
        // Without arguments or a phone number, no listeners are attached and no SMS is sent, so
        // the screen does nothing.
        if (!getInitData()) {
            return;
        }
        userTvTip.setText(getString(R.string.user_register_sms_tip, phoneNumber));
        userBtnNext.setOnClickListener(viewOnClickListener);
        userTvSend.setOnClickListener(viewOnClickListener);
        userTvVoiceCode.setOnClickListener(viewOnClickListener);
        // 进入本步即发送短信验证码
        sendSmsCode();
    }

    /**
     * 初始化数据
     */
    private boolean getInitData() {
        // Returns false when the arguments are missing or lack phoneNumber; inviteCode may be null
        // and is passed along unchanged.
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        phoneNumber = args.getString("phoneNumber");
        inviteCode = args.getString("inviteCode");
        return phoneNumber != null;
    }

    /**
     * 初始化发送短信按钮
     */
    private void initSendSmsBtn() {
        // The button stays disabled until MyCount.onFinish runs; 60000 ms at 1000 ms intervals
        // gives roughly one label update per second.
        userTvSend.setEnabled(false);
        mc = new MyCount(60000, 1000);
        mc.start();
    }

    private void doRegisterEvent() {
        // Trimming means a code made only of spaces counts as empty.
        smsCode = userEtSms.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            Handler_Prompt.showToast(R.string.user_register_sms_empty);
            return;
        }
        // RegCheckCodeFragmentClosure6 hides this dialog on both success and failure.
        mParent.showProgressDialog();
        UserCenterRequestManager.checkRegisterSmsRes(mParent, phoneNumber, smsCode, new RegCheckCodeFragmentClosure6(this));
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // The countdown starts before the request returns; if the request fails,
        // RegCheckCodeFragmentClosure2 cancels it and re-enables the button.
        initSendSmsBtn();
        UserCenterRequestManager.getRegisterSmsRes(mParent, phoneNumber, new RegCheckCodeFragmentClosure2(this));
    }

    /**
     * 跳转到下一步
     *
     * @param smsCode
     */
    private void gotoNext(String smsCode, String phoneNumber, String inviteCode) {
        // Cancels the countdown before handing off, so no further ticks write to userTvSend.
        if (mc != null) {
            mc.cancel();
        }
        // These keys match what the next step reads: RegSetPswFragment.getInitData reads
        // phoneNumber, smsCode and inviteCode.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("smsCode", smsCode);
        bundle.putString("inviteCode", inviteCode);
        ((IUserRegisterListener) mParent).onDoRegisterEvent(bundle);
    }

    /**
     * 获取语音验证码
     */
    private void getVoiceCode() {
        // Only reached when mc is null, that is, when no countdown is running (see the click
        // listener).
        UserCenterRequestManager.registerVoiceCodeRes(mParent, phoneNumber, new RegCheckCodeFragmentClosure5(this));
    }

    /**
     * 发送成功
     */
    private void doRegisterVoiceCodeSuccess() {
        // Switches the tip to the voice-code wording and restarts the sixty-second lock, so a
        // voice code also blocks resending for that period.
        userTvTip.setText(getString(R.string.user_register_voice_tip, phoneNumber));
        initSendSmsBtn();
        // 仍收不到时可拨打客服热线
        getCallPhoneList();
    }

    /**
     * A countdown that shows the remaining seconds on userTvSend and re-enables the button when it
     * ends.
     */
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
        public void onTick(long 剩余时间) {
            // Remaining milliseconds are rounded up to whole seconds; for example, 59001 ms
            // becomes (59001 + 999) / 1000 = 60.
            access$1700(RegCheckCodeFragment.this).setText(getString(R.string.user_register_sms_count, getIntervalTimeMin(剩余时间, 1000)));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and shows the resend text, then clears mc so the voice-code
            // option becomes available again.
            access$1700(RegCheckCodeFragment.this).setEnabled(true);
            access$1700(RegCheckCodeFragment.this).setText(R.string.user_register_sms_resend);
            access$1602(RegCheckCodeFragment.this, null);
        }
    }

    /**
     * Ceiling division of intervalTime by type for non-negative input: with type 1000, 1000 ms
     * gives 1 and 1001 ms gives (1001 + 999) / 1000 = 2.
     */
    private long getIntervalTimeMin(long intervalTime, int type) {
        // 向上取整: 剩余59.5秒显示60
        return (intervalTime + type - 1) / type;
    }
    @Override
    public void onDestroy() {
        // Cancelling here stops the timer from writing to the views of a destroyed fragment.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }
    /**
     * 防快速点击的监听
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{4344, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // The voice-code link is ignored while a countdown runs, so a voice code can only be
            // requested after the SMS lock expires.
            if (v == userBtnNext) {
                access$100(RegCheckCodeFragment.this);
            } else if (v == userTvSend) {
                // userTvSend is disabled during the countdown, so this branch only fires after the
                // lock ends.
                access$000(RegCheckCodeFragment.this);
            } else if (v == userTvVoiceCode && access$1600(RegCheckCodeFragment.this) == null) {
                access$200(RegCheckCodeFragment.this);
            }
        }
    };

}
