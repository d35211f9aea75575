/*
 * Last step of changing the phone number. The new number and the password arrive as intent extras,
 * and a text code is sent on open. A 60-second countdown blocks a resend, and a voice code is
 * offered as an alternative, with a list of the numbers it may come from. The entered code goes to
 * setPhoneModifyRes with false, and after that succeeds the same data goes again with true. On the
 * second success the stored user record is saved with the new number, RESULT_OK is set and the
 * page finishes; through the forwarded results, that result reaches the page that opened the
 * password step.
 */
package com.wellebex.user.v1.activity;

import com.wellebex.netbus.v1.request.SystemRequestManager;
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
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;
import java.util.List;
import android.app.AlertDialog;
import com.wellebex.bridge.wigdet.viewholder.CallPhoneListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import android.app.Activity;
import com.wellebex.netbus.v1.entity.UserInfoEntity;

/**
 * 手机号码修改一验证码获取页
 */
public class UserPhoneModifyChangeActivity extends WellebexBaseActivity implements IUserStatusListener {
    /**
     * Countdown for the resend button. It is non-null only while counting, because onFinish and a
     * failed send both reset it, and the click listener ignores send and voice taps while it is
     * set.
     */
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


    /**
     * Adapter for the dialog listing calling numbers; it is created on the first successful load
     * and reused after that.
     */
    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter;

    /**
     * Code saved by checkPhoneSmsCode and sent again by SmsCodeCheckListener in the second
     * request.
     */
    private String smsCode;
    private String password;

    private String phoneNumber;

    // 注册本类native方法的实现
    static {
        fixHelper.fixfunc(new int[]{4585, 4586, 4587, 4588, 4589, 4590, 4591, 4592, 4593, 4594, 4595, 4596});
    }

    /**
     * Static bridges for the nested listeners and the timer. Each access$x02 form assigns the
     * field and returns the new value.
     */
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
    protected int getLayoutId() {
        return R.layout.user_phone_modify_change_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_phone_title);
        // Without both extras the page closes at once, and the return skips the click setup and
        // the automatic code send.
        if (!getInitData()) {
            finish();
            return;
        }
        userTvTip.setText(getString(R.string.user_register_sms_tip, phoneNumber));
        userTvSend.setOnClickListener(viewOnClickListener);
        userBtnNext.setOnClickListener(viewOnClickListener);
        userTvVoiceCode.setOnClickListener(viewOnClickListener);
        WellebexUserManager.getInstance().register(this);
        // Sends the first code on open, which also starts the countdown.
        sendSmsCode();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no tick or onFinish touches views after destruction.
        if (mc != null) {
            mc.cancel();
        }
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    private boolean getInitData() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        password = getIntent().getStringExtra("password");
        // Both extras are required; the keys match those set by UserPhoneModifyCheckActivity.
        return phoneNumber != null && password != null;
    }

    @Override
    public void onUserLogin() {
        // 修改成功后保存新手机号时触发: 无需处理
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    /**
     * 获取短信验证码
     */
    private void sendSmsCode() {
        // The countdown starts before the request, so the send button is disabled and mc is set
        // while the request is in flight.
        initSendSmsBtn();
        UserRequestManager.getPhoneModifyCodeRes(this, phoneNumber, false, new SmsCodeSendListener(this));
    }

    /**
     * 校验短信验证码
     */
    private void checkPhoneSmsCode() {
        // The code is trimmed; an empty code is rejected before any dialog or request.
        smsCode = userEtSms.getText().toString().trim();
        if (smsCode.length() == 0) {
            Handler_Prompt.showToast(R.string.user_register_sms_empty);
            return;
        }
        showProgressDialog();
        // The progress dialog stays open into the second request and is hidden by whichever
        // listener ends the chain.
        UserRequestManager.setPhoneModifyRes(this, phoneNumber, smsCode, password, false, new SmsCodeCheckListener(this));
    }

    private void getVoiceCode() {
        // No countdown here; the voice button is disabled only after a successful send, and a
        // failure leaves it usable.
        UserRequestManager.getPhoneModifyCodeRes(this, phoneNumber, true, new VoiceCodeSendListener(this));
    }

    /**
     * 初始化按钮倒计时
     */
    private void initSendSmsBtn() {
        userTvSend.setEnabled(false);
        // 60000 ms total with a tick every 1000 ms, so the label counts down from about 60.
        mc = new MyCount(60000, 1000);
        mc.start();
    }


    private class MyCount extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{1424, 1425});
        }

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the send button and clears mc, which lets the click listener accept send
            // and voice taps again.
            access$500(UserPhoneModifyChangeActivity.this).setEnabled(true);
            access$500(UserPhoneModifyChangeActivity.this).setText(R.string.user_register_sms_resend);
            access$402(UserPhoneModifyChangeActivity.this, null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining whole seconds, rounded up; for example, 59400 ms left gives
            // (59400 + 999) / 1000 = 60.
            access$500(UserPhoneModifyChangeActivity.this).setText(getString(R.string.user_register_sms_count, getIntervalTimeMin(millisUntilFinished, 1000)));
        }
    }


    /**
     * 获取倒计时时间
     */
    private long getIntervalTimeMin(long milles, int divider) {
        // Integer ceiling division: with divider 1000, 1 ms gives 1, 1000 gives 1, 1001 gives 2
        // and 0 gives 0.
        return (milles + divider - 1) / divider;
    }

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{142, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Next is always handled. The only other views given this listener, send and voice,
            // act only when no countdown is running, so the else branch means the voice button.
            if (v == userBtnNext) {
                access$100(UserPhoneModifyChangeActivity.this);
            } else if (access$400(UserPhoneModifyChangeActivity.this) == null) {
                if (v == userTvSend) {
                    access$000(UserPhoneModifyChangeActivity.this);
                } else {
                    access$200(UserPhoneModifyChangeActivity.this);
                }
            }
        }
    };

    /**
     * 获取自定义客服电话列表
     */
    public void getCallPhoneList() {
        // Public because VoicePhonesClickListener calls it from the nested chain.
        SystemRequestManager.getCallPhoneListRes(this, new CallPhoneListLoadListener(this));
    }

    static class SmsCodeSendListener implements IHttpRequestListener {
        final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{178, 179, 180});
        }

        SmsCodeSendListener(UserPhoneModifyChangeActivity this$0) {
            this.this$0 = this$0;
        }

        public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
            // On success the countdown keeps running; only the toast confirms the send.
            Handler_Prompt.showToast(R.string.user_register_sms_sent);
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            onSuccess((Boolean) result, (List<Boolean>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            // 发送失败: 停止倒计时, 可重新获取
            Object count = UserPhoneModifyChangeActivity.access$400(this$0);
            if (count instanceof CountDownTimer) {
                ((CountDownTimer) count).cancel();
                ((CountDownTimer) count).onFinish();
            }
            Handler_Prompt.showToast(msg);
        }
    }

    static class VoiceCodeSendListener implements IHttpRequestListener {
        final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{163, 164, 165});
        }

        VoiceCodeSendListener(UserPhoneModifyChangeActivity this$0) {
            this.this$0 = this$0;
        }

        public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
            // Disabling the voice button blocks a second request. The calling-numbers link inside
            // the container is then shown and wired to load the list.
            UserPhoneModifyChangeActivity.access$600(this$0).setEnabled(false);
            View phones = UserPhoneModifyChangeActivity.access$800(this$0).findViewById(R.id.userTvVoicePhones);
            phones.setVisibility(View.VISIBLE);
            phones.setOnClickListener(new VoicePhonesClickListener(this));
            // The toast is formatted with the new phone number taken from the activity.
            Handler_Prompt.showToast(this$0.getString(R.string.user_register_voice_tip, UserPhoneModifyChangeActivity.access$300(this$0)));
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            onSuccess((Boolean) result, (List<Boolean>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            Handler_Prompt.showToast(msg);
        }
    }

    static class VoicePhonesClickListener implements View.OnClickListener {
        final /*synthetic*/ VoiceCodeSendListener this$1;

        static {
            fixHelper.fixfunc(new int[]{7288, 1});
        }

        VoicePhonesClickListener(VoiceCodeSendListener this$1) {
            this.this$1 = this$1;
        }

        @Override
        public void onClick(View v) {
            // Reaches the activity through the voice listener's outer reference.
            this$1.this$0.getCallPhoneList();
        }
    }

    static class CallPhoneListLoadListener implements IHttpRequestListener {
        final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{160, 161, 162});
        }

        CallPhoneListLoadListener(UserPhoneModifyChangeActivity this$0) {
            this.this$0 = this$0;
        }

        public void onSuccess(CallPhoneMsgRes result, List<CallPhoneMsgRes> result2, String msg) {
            // A null or empty list shows nothing, not even the dialog.
            if (result2 == null || result2.isEmpty()) {
                return;
            }
            // 语音验证码的来电号码
            if (UserPhoneModifyChangeActivity.access$700(this$0) == null) {
                // The adapter is built once; later loads reuse it and only pass in the new list.
                UserPhoneModifyChangeActivity.access$702(this$0, new ListViewDataAdapter<CallPhoneMsgRes>(new CallPhoneViewHolderCreator(this)));
            }
            UserPhoneModifyChangeActivity.access$700(this$0).refreshDataList(result2);
            // Shows the numbers in a dialog; null is passed as the item-click listener and as the
            // OK button's handler.
            new AlertDialog.Builder(this$0).setTitle(R.string.user_voice_phones).setAdapter(UserPhoneModifyChangeActivity.access$700(this$0), null)
                    .setPositiveButton(android.R.string.ok, null).show();
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            onSuccess((CallPhoneMsgRes) result, (List<CallPhoneMsgRes>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            Handler_Prompt.showToast(msg);
        }
    }

    static class CallPhoneViewHolderCreator implements ViewHolderCreator<CallPhoneMsgRes> {
        final /*synthetic*/ CallPhoneListLoadListener this$1;

        static {
            fixHelper.fixfunc(new int[]{9325, 1});
        }

        CallPhoneViewHolderCreator(CallPhoneListLoadListener this$1) {
            this.this$1 = this$1;
        }

        @Override
        public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int viewType) {
            // viewType is ignored; every row gets a new CallPhoneListViewHolder.
            return new CallPhoneListViewHolder();
        }
    }

    static class SmsCodeCheckListener implements IHttpRequestListener {
        final /*synthetic*/ UserPhoneModifyChangeActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{260, 261, 262});
        }

        SmsCodeCheckListener(UserPhoneModifyChangeActivity this$0) {
            this.this$0 = this$0;
        }

        /**
         * Sends the stored phone, code and password again, this time with true, and keeps the
         * progress dialog open.
         */
        public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
            // 验证码正确: 以新手机号替换
            UserRequestManager.setPhoneModifyRes(this$0, UserPhoneModifyChangeActivity.access$300(this$0), UserPhoneModifyChangeActivity.access$900(this$0),
                    UserPhoneModifyChangeActivity.access$1000(this$0), true, new PhoneModifyListener(this));
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            onSuccess((Boolean) result, (List<Boolean>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            this$0.hideProgressDialog();
            Handler_Prompt.showToast(msg);
        }
    }

    static class PhoneModifyListener implements IHttpRequestListener {
        final /*synthetic*/ SmsCodeCheckListener this$1;

        static {
            fixHelper.fixfunc(new int[]{628, 629, 630});
        }

        PhoneModifyListener(SmsCodeCheckListener this$1) {
            this.this$1 = this$1;
        }

        /**
         * Copies the current user record from the manager, replacing only the phone number, and
         * saves it.
         */
        public void onSuccess(Boolean result, List<Boolean> result2, String msg) {
            // 已更换: 登录信息改存新手机号, 返回资料页
            UserPhoneModifyChangeActivity activity = this$1.this$0;
            activity.hideProgressDialog();
            WellebexUserManager user = WellebexUserManager.getInstance();
            WellebexUserManager.setUserInfo(new UserInfoEntity(user.getUsId(), user.getToken(), user.getRefreshToken(), user.getHeadPhoto(),
                    user.getNickName(), UserPhoneModifyChangeActivity.access$300(activity)));
            Handler_Prompt.showToast(R.string.user_phone_success);
            // Because the earlier pages used FLAG_ACTIVITY_FORWARD_RESULT, this RESULT_OK goes to
            // the page that opened the password step.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        @Override
        public void onSuccess(Object result, List result2, String msg) {
            onSuccess((Boolean) result, (List<Boolean>) result2, msg);
        }

        @Override
        public void onFail(String errorCode, String msg) {
            this$1.this$0.hideProgressDialog();
            Handler_Prompt.showToast(msg);
        }
    }
}
