/*
 * Validates the phone number and sends an SMS code, locking the resend button for 60 seconds. It
 * then checks the entered code with the server and asks whether the account has a patient. Both
 * buttons share one click listener, which validates the phone first and then branches on the view
 * that was clicked. Results return through BooleanListener, whose check flag separates a send
 * result from a verify result. A successful verify passes phone, code and a hasPatient flag to the
 * host activity, which must implement IUserForgetPswListener.
 */
package com.wellebex.user.v1.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.UserCenterRequestManager;
import com.wellebex.netbus.v1.response.user.UserResultRes;
import com.wellebex.ui.edittext.CustomEditText;
import com.wellebex.user.v1.listener.IUserForgetPswListener;

import java.util.List;

/**
 * 忘记密码-手机号与短信验证码(找回密码的第一步, 由 UserForgetPswActivity 的步骤配置引用)
 */
public class ForPswCheckCodeFragment extends WellebexBaseFragment {
    @InjectView
    private CustomEditText userEtPhone;
    @InjectView
    private CustomEditText userEtSms;
    @InjectView
    private TextView userTvSend;
    @InjectView
    private View userBtnNext;

    /**
     * Set only when doNextEvent starts verification; the later callback reads it to build the next
     * step's bundle.
     */
    private String phoneNumber;
    private String smsCode;
    /**
     * Countdown for the resend lock, kept so it can be cancelled on destroy or when sending fails.
     */
    private CountDownTimer mc;

    @Override
    protected int getLayoutId() {
        return R.layout.user_for_psw_check_code_fragment;
    }

    @Override
    protected void initLayout() {
        userTvSend.setOnClickListener(viewOnClickListener);
        userBtnNext.setOnClickListener(viewOnClickListener);
    }

    /** 手机号合规时返回手机号, 否则提示并返回null */
    private String getPhone() {
        String phone = userEtPhone.getText().toString().trim();
        // Accepts exactly 1 followed by ten digits, so a 10-digit input fails. An empty field gets
        // a different message from a malformed one.
        if (!phone.matches("1\\d{10}")) {
            Handler_Prompt.showToast(phone.length() == 0 ? R.string.user_login_name_empty : R.string.user_login_name_error);
            return null;
        }
        return phone;
    }

    /** 发送短信验证码, 60秒内不可重发 */
    private void sendSmsCode(String phone) {
        // Disabled before the request goes out, so a second tap cannot send again while the
        // countdown runs.
        userTvSend.setEnabled(false);
        mc = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining milliseconds up to whole seconds: 59001 ms shows 60, and
                // 1000 ms shows 1.
                userTvSend.setText(getString(R.string.user_register_sms_count, (left + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables sending and swaps the label once the minute is over; it is also
                // called directly after a failed send.
                userTvSend.setEnabled(true);
                userTvSend.setText(R.string.user_register_sms_resend);
            }
        }.start();
        // The countdown starts before the request, so on failure BooleanListener(false) stops it
        // and resets the button.
        UserCenterRequestManager.getForPswSmsForFirstLoginRes(mParent, phone, false, new BooleanListener(false));
    }

    /** 校验验证码, 再查账号是否有就诊人(有则下一步先验证就诊人姓名) */
    private void doNextEvent(String phone) {
        // Stored in a field because the nested callback later needs it for the bundle.
        smsCode = userEtSms.getText().toString().trim();
        if (smsCode.length() == 0) {
            Handler_Prompt.showToast(R.string.user_register_sms_empty);
            return;
        }
        phoneNumber = phone;
        // The dialog stays up across both the code check and the patient lookup. It is hidden on
        // the lookup's success or on any failure.
        mParent.showProgressDialog();
        UserCenterRequestManager.checkForPswSmsRes(mParent, phone, smsCode, new BooleanListener(true));
    }

    @Override
    public void onDestroy() {
        // Stops the timer after the view is gone, since onTick and onFinish touch userTvSend.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    private OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View v) {
            // Both buttons validate the phone; an invalid one shows a toast and nothing else runs.
            String phone = getPhone();
            // Any view other than the send label, which here means the next button, goes to
            // verification.
            if (phone != null && v == userTvSend) {
                sendSmsCode(phone);
            } else if (phone != null) {
                doNextEvent(phone);
            }
        }
    };

    /** 发送(check为false)或校验验证码的结果 */
    private class BooleanListener implements IHttpRequestListener<Boolean> {
        /**
         * False for the send-code request, true for the verify request.
         */
        private final boolean check;

        BooleanListener(boolean check) {
            this.check = check;
        }

        @Override
        public void onSuccess(Boolean result, List<Boolean> results, String message) {
            // A successful send only shows a toast; the countdown keeps running.
            if (!check) {
                Handler_Prompt.showToast(R.string.user_register_sms_sent);
                return;
            }
            // The code passed, so a second request asks whether the account has a patient before
            // moving on.
            UserCenterRequestManager.checkHasPatientRes(mParent, phoneNumber, new IHttpRequestListener<UserResultRes>() {
                @Override
                public void onSuccess(UserResultRes res, List<UserResultRes> list, String msg) {
                    mParent.hideProgressDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", phoneNumber);
                    bundle.putString("smsCode", smsCode);
                    // A null response counts as no patient. The host is cast to
                    // IUserForgetPswListener, so it must implement that interface or a
                    // ClassCastException follows.
                    bundle.putBoolean("hasPatient", res != null && res.isFlag());
                    ((IUserForgetPswListener) mParent).onDoForgetPswEvent(bundle);
                }

                @Override
                public void onFail(String errorNo, String errorInfo) {
                    onFailEvent(errorInfo);
                }
            });
        }

        @Override
        public void onFail(String errorNo, String errorInfo) {
            onFailEvent(errorInfo);
            // After a failed send the countdown is cancelled and onFinish is run by hand, so the
            // button is usable at once; cancel alone does not call onFinish.
            if (!check && mc != null) {
                mc.cancel();
                mc.onFinish();
            }
        }
    }

    private void onFailEvent(String errorInfo) {
        // Shared failure path for all three requests: it hides the progress dialog and toasts the
        // server's message.
        mParent.hideProgressDialog();
        Handler_Prompt.showToast(errorInfo);
    }
}
