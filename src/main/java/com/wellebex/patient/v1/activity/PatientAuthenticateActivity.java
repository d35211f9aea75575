/*
 * Verifies a patient card with a code sent to the card's phone. Patient and card ids, the phone
 * and an identity flag are read from the bundle and written back in onSaveInstanceState. An SMS
 * code request goes out as soon as the layout is set up, and a MyCount timer keeps the resend row
 * locked until it runs out. An SMS receiver fills the code field from incoming messages, the user
 * can ask for a voice code instead, and the submit button calls cardAuthenticateRes. The listener
 * classes in this package reach private state through the static accessors; a logout or bad bundle
 * data closes the page.
 */
package com.wellebex.patient.v1.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.ui.edittext.CustomEditText;

import java.io.Serializable;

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

    /**
     * One countdown serves both SMS and voice resends. Each success calls cancel and then start,
     * so a running count restarts from the full interval.
     */
    private MyCount mc;

    private long patId;

    private String phoneNo;

    private long pcId;

    /**
     * Set by PatientAuthenticateActivityClosure4 when the caller-number list arrives.
     */
    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;

    /**
     * Decides only which title is shown.
     */
    private boolean identityFlag;

    static {
        fixHelper.fixfunc(new int[]{10010, 10011, 10012, 10013, 10014, 10015, 10016, 10017, 10018, 10019, 10020, 10021});
    }

    /**
     * The static accessors below let the listener classes in this package read and set private
     * fields and call sendCode and doModifyBindVoiceCodeSuccess; the ones ending in 02 store a
     * value and return it.
     */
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
    protected int getLayoutId() {
        return R.layout.patient_authenticate_activity;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        if (!getInitData()) {
            transferToast(R.string.patcard_bundle_null);
            finish();
        }
    }

    private boolean getInitData() {
        // Both ids must be Number instances; null or any other type makes the bundle invalid. A
        // Long 42 and an Integer 7 both pass and are widened to long.
        Serializable id = getSerializable(PatientContants.BUNDLE_DATA_PAT_ID);
        Serializable cardId = getSerializable(PatientContants.BUNDLE_DATA_PC_ID);
        if (!(id instanceof Number) || !(cardId instanceof Number)) {
            return false;
        }
        patId = ((Number) id).longValue();
        pcId = ((Number) cardId).longValue();
        // May be null. The tip text puts an empty string in its place.
        phoneNo = (String) getSerializable(PatientContants.BUNDLE_DATA_PC_PHONE);
        identityFlag = Numeric.toBoolean(getSerializable(PatientContants.BUNDLE_DATA_PAT_IDENTITY_FLAG));
        return true;
    }

    @Override
    protected void initLayout() {
        // Skips all setup, including the code request, once finish has been called, as initBundle
        // does on bad bundle data.
        if (isFinishing()) {
            return;
        }
        setToolBar(wellebexToolBar);
        setTitle(identityFlag ? R.string.patcard_auth_identity_title : R.string.patcard_auth_title);
        WellebexUserManager.getInstance().register(this);
        patRcbBinder.setButtonText(getString(R.string.patcard_auth_btn));
        patTvAuthenticateTip.setText(getString(R.string.patcard_auth_tip, phoneNo == null ? "" : phoneNo));
        patRcbBinder.setOnClickListener(viewOnClickListener);
        patCardAuthVoiceCode.setOnClickListener(viewOnClickListener);
        // The resend row has its own click listener, separate from viewOnClickListener.
        patLlReSend.setOnClickListener(new PatientAuthenticateActivityClosure3(this));
        // Counts down PATIENT_CARD_PHONE_SMS_INTERVAL milliseconds in one-second ticks. It is
        // created before sendCode because the success listener calls cancel and start on it.
        mc = new MyCount(PatientContants.PATIENT_CARD_PHONE_SMS_INTERVAL, 1000);
        // Registered before the first code request, so a message that arrives quickly is still
        // caught.
        initSmsListener();
        // 进入页面即发送短信验证码
        sendCode();
    }

    private void sendCode() {
        // Disables the resend row while the request runs. A failure re-enables it; after a success
        // the countdown controls it.
        patLlReSend.setEnabled(false);
        PatientRequestManager.getCodeRes(this, patId, pcId, new PatientAuthenticateActivityClosure(this));
    }

    private void initSmsListener() {
        // 收到验证码短信时自动填入
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Takes the first message whose body contains 验证码 and a standalone run of 4 to 6
                // digits, and writes that run into the code field. A body like "验证码 123456" yields
                // 123456. A 7-digit run is skipped, because the lookarounds forbid a digit next to
                // the match.
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    String body = message == null ? null : message.getMessageBody();
                    Matcher code = body == null || !body.contains("验证码") ? null : Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(body);
                    if (code != null && code.find()) {
                        patTvAuthenticateNo.setText(code.group());
                        return;
                    }
                }
            }
        };
        // Registered as exported for the SMS-received action; onDestroy unregisters it.
        registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), Context.RECEIVER_EXPORTED);
    }

    /**
     * Null until initSmsListener runs, which is why onDestroy checks it before unregistering.
     */
    private BroadcastReceiver smsReceiver;

    /*
     * 获取手机号拨打验证码
     */
    @Override
    public void onUserLogin() {
        // 重新登录后可继续验证
        patRcbBinder.setEnabled(true);
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * Submit needs a non-empty trimmed code and keeps the progress dialog up until
     * PatientAuthenticateActivityClosure2x1 reports. The voice-code view requests a call and
     * passes the result to PatientAuthenticateActivityClosure2x2.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{10009, 1});
        }

        @Override
        public void onClickEffective(View view) {
            if (view == patRcbBinder) {
                String vcode = patTvAuthenticateNo.getText().toString().trim();
                if (Numeric.isEmptyString(vcode)) {
                    Handler_Prompt.showToast(R.string.patcard_auth_code_hint);
                    return;
                }
                showProgressDialog();
                PatientRequestManager.cardAuthenticateRes(PatientAuthenticateActivity.this, pcId, patId, vcode,
                        new PatientAuthenticateActivityClosure2x1(this, PatientAuthenticateActivity.this));
            } else if (view == patCardAuthVoiceCode) {
                showProgressDialog();
                PatientRequestManager.getVoiceCodeRes(PatientAuthenticateActivity.this, patId, pcId,
                        new PatientAuthenticateActivityClosure2x2(this, PatientAuthenticateActivity.this));
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same four keys that getInitData reads.
        outState.putSerializable(PatientContants.BUNDLE_DATA_PAT_ID, patId);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PC_ID, pcId);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PC_PHONE, phoneNo);
        outState.putSerializable(PatientContants.BUNDLE_DATA_PAT_IDENTITY_FLAG, identityFlag);
    }

    /*
     * 更新语音验证码页面
     */
    private void doModifyBindVoiceCodeSuccess() {
        // 语音验证码已拨出：提示接听，重发倒计时，显示来电号码
        patTvAuthenticateTip.setText(getString(R.string.patcard_auth_voice_tip, phoneNo == null ? "" : phoneNo));
        // Hides the voice-code option once a call has been placed.
        patVoiceCodeContainer.setVisibility(View.GONE);
        // Calling cancel before start restarts the countdown from the full interval, even while an
        // earlier count is still running.
        mc.cancel();
        mc.start();
        // Fetches the caller numbers, which PatientAuthenticateActivityClosure4 shows in a dialog.
        getCallPhoneList();
    }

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

        /**
         * Keeps the resend row disabled on every tick and shows whole seconds, truncated: 59400 ms
         * left shows 59.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            patLlReSend.setEnabled(false);
            patTvReSend.setText(getString(R.string.patcard_auth_count, (int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Re-enables the resend row, the only way besides a failed request to unlock it.
            patLlReSend.setEnabled(true);
            patTvReSend.setText(R.string.patcard_auth_resend);
        }
    }

    @Override
    protected void onDestroy() {
        if (mc != null) {
            mc.cancel();
        }
        WellebexUserManager.getInstance().unRegister(this);
        // The null check covers a page closed before initLayout registered the receiver.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }

    /*
     * 获取录音列表
     */
    public void getCallPhoneList() {
        SystemRequestManager.getCallPhoneListRes(this, new PatientAuthenticateActivityClosure4(this));
    }
}
