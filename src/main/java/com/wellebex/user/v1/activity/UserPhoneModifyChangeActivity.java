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
    protected int getLayoutId() {
        return R.layout.user_phone_modify_change_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.user_phone_title);
        if (!getInitData()) {
            finish();
            return;
        }
        userTvTip.setText(getString(R.string.user_register_sms_tip, phoneNumber));
        userTvSend.setOnClickListener(viewOnClickListener);
        userBtnNext.setOnClickListener(viewOnClickListener);
        userTvVoiceCode.setOnClickListener(viewOnClickListener);
        WellebexUserManager.getInstance().register(this);
        sendSmsCode();
    }

    @Override
    protected void onDestroy() {
        if (mc != null) {
            mc.cancel();
        }
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    private boolean getInitData() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        password = getIntent().getStringExtra("password");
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
        initSendSmsBtn();
        UserRequestManager.getPhoneModifyCodeRes(this, phoneNumber, false, new UserPhoneModifyChangeActivity$2(this));
    }

    /**
     * 校验短信验证码
     */
    private void checkPhoneSmsCode() {
        smsCode = userEtSms.getText().toString().trim();
        if (smsCode.length() == 0) {
            Handler_Prompt.showToast(R.string.user_register_sms_empty);
            return;
        }
        showProgressDialog();
        UserRequestManager.setPhoneModifyRes(this, phoneNumber, smsCode, password, false, new UserPhoneModifyChangeActivity$5(this));
    }

    private void getVoiceCode() {
        UserRequestManager.getPhoneModifyCodeRes(this, phoneNumber, true, new UserPhoneModifyChangeActivity$3(this));
    }

    /**
     * 初始化按钮倒计时
     */
    private void initSendSmsBtn() {
        userTvSend.setEnabled(false);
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
            access$500(UserPhoneModifyChangeActivity.this).setEnabled(true);
            access$500(UserPhoneModifyChangeActivity.this).setText(R.string.user_register_sms_resend);
            access$402(UserPhoneModifyChangeActivity.this, null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            access$500(UserPhoneModifyChangeActivity.this).setText(getString(R.string.user_register_sms_count, getIntervalTimeMin(millisUntilFinished, 1000)));
        }
    }


    /**
     * 获取倒计时时间
     */
    private long getIntervalTimeMin(long milles, int divider) {
        return (milles + divider - 1) / divider;
    }

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{142, 1});
        }

        @Override
        public void onClickEffective(View v) {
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
        SystemRequestManager.getCallPhoneListRes(this, new UserPhoneModifyChangeActivity$4(this));
    }
}
