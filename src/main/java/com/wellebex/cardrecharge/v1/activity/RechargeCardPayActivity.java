/*
 * Shows an order's fee, its patient and card, and the card balance, and pays the order from that
 * balance. Setup reads the order from Intent extras and then starts three requests: patient
 * detail, card detail and balance. Their listeners live in separate classes and write back into
 * this activity's fields through the static access$ methods. The balance listener decides whether
 * the pay button is enabled. A pay click rechecks the card's verification flag before it hands a
 * Medcard task to a PayFactory, and the result comes back through onPayResult. An optional
 * countdown timer keeps countDown current, and both the balance listener and dialogCancelEvent
 * read it before allowing payment.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.patient.v1.activity.PatientAuthenticateActivity;
import com.wellebex.patient.v1.contants.PatientContants;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.request.PayRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.listener.IPayResponseListener;

/**
 * Registered with WellebexUserManager from initLayout until onDestroy, so a login reloads the
 * balance and a logout closes the screen.
 */
public class RechargeCardPayActivity extends WellebexBaseActivity implements
        IPayResponseListener, IUserStatusListener {

    @InjectView
    private TextView cardRechargeTv;
    @InjectView
    private TextView cardPayTvCountDown;
    @InjectView
    private View cardPayBtnPay;
    @InjectView
    private TextView cardPayTvFee;
    @InjectView
    private TextView cardPayTvFeeLabel;
    @InjectView
    private View cardPayTvNotice;
    @InjectView
    private TextView cardPayTvPatName;
    @InjectView
    private TextView cardPayTvPatCardType;
    @InjectView
    private TextView cardPayTvPatCard;
    @InjectView
    private View cardPayBtnRecharge;
    @InjectView
    private TextView cardPayTvBalance;
    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Patient and card ids from the Intent. Both must be positive or the screen closes. They key
     * every request here and are forwarded to the recharge, records and authentication screens.
     */
    private long patId;
    private long pcId;
    /**
     * These display values start from the Intent and are replaced by the patient and card detail
     * responses. setPatInfo copies whatever is currently held into the text views.
     */
    private String patName;
    private String pcName;
    private String pcNum;
    private String channelName;

    private int resourceType;

    /**
     * Non-null only when the Intent supplied a positive countDown. dialogCancelEvent treats a null
     * timer as meaning there is no time limit.
     */
    private MyCount mc;

    /**
     * Must be positive for the screen to open. The pay listener reads the order id from the Intent
     * again rather than from this field.
     */
    private long orderId;
    private long bizId;
    private int bizType;
    /**
     * The amount due. The balance listener compares it with the balance, and it is passed into the
     * pay task.
     */
    private double totalFee;
    /**
     * Sent as the pay task's resource ids.
     */
    private String costIds;

    private String orderTrade;
    private String cpUseId;
    private double balance;// 卡余额
    /**
     * Remaining pay time in milliseconds. It starts from the Intent, is rewritten on every timer
     * tick, and is set to 0 when the timer finishes.
     */
    private long countDown;
    private long hosId;// 医院id

    private boolean canCharge = false;
    /**
     * Set from each pay result. finish turns it into RESULT_OK or RESULT_CANCELED for the caller.
     */
    private boolean isPaySuc = false;

    /**
     * Replaced on every verified pay attempt by the card-check listener. onDestroy destroys only
     * the instance held at that moment.
     */
    private PayFactory payFactory;

    // 注册本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{5207, 5208, 5209, 5210, 5211, 5212, 5213, 5214, 5215, 5216, 5217, 5218, 5219, 5220,
                5221, 5222, 5223});
    }

    // 供单独的监听器类访问私有成员
    static String access$002(RechargeCardPayActivity activity, String value) {
        activity.patName = value;
        return value;
    }

    static void access$100(RechargeCardPayActivity activity) {
        activity.setPatInfo();
    }

    static View access$1000(RechargeCardPayActivity activity) {
        return activity.cardPayBtnPay;
    }

    static PayFactory access$1100(RechargeCardPayActivity activity) {
        return activity.payFactory;
    }

    static PayFactory access$1102(RechargeCardPayActivity activity, PayFactory value) {
        activity.payFactory = value;
        return value;
    }

    static long access$1200(RechargeCardPayActivity activity) {
        return activity.hosId;
    }

    static int access$1300(RechargeCardPayActivity activity) {
        return activity.bizType;
    }

    static int access$1400(RechargeCardPayActivity activity) {
        return activity.resourceType;
    }

    static long access$1500(RechargeCardPayActivity activity) {
        return activity.bizId;
    }

    static double access$1600(RechargeCardPayActivity activity) {
        return activity.totalFee;
    }

    static String access$1700(RechargeCardPayActivity activity) {
        return activity.cpUseId;
    }

    static String access$1800(RechargeCardPayActivity activity) {
        return activity.costIds;
    }

    static void access$1900(RechargeCardPayActivity activity) {
        activity.endProgress();
    }

    /**
     * access$2000, access$2600 and access$3000 give the listeners the inherited SUCCESS_VIEW,
     * EMPTY_VIEW and FAIL_VIEW status constants.
     */
    static int access$2000() {
        return SUCCESS_VIEW;
    }

    static String access$202(RechargeCardPayActivity activity, String value) {
        activity.pcName = value;
        return value;
    }

    static View access$2100(RechargeCardPayActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static TextView access$2200(RechargeCardPayActivity activity) {
        return activity.cardPayTvBalance;
    }

    static double access$2300(RechargeCardPayActivity activity) {
        return activity.balance;
    }

    /**
     * Returns the value it stores, so the balance listener can store the parsed balance and use it
     * in one expression.
     */
    static double access$2302(RechargeCardPayActivity activity, double value) {
        activity.balance = value;
        return value;
    }

    static View access$2400(RechargeCardPayActivity activity) {
        return activity.cardPayTvNotice;
    }

    static TextView access$2500(RechargeCardPayActivity activity) {
        return activity.cardRechargeTv;
    }

    static int access$2600() {
        return EMPTY_VIEW;
    }

    static View access$2700(RechargeCardPayActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$2800(RechargeCardPayActivity activity) {
        activity.endProgress();
    }

    static void access$2900(RechargeCardPayActivity activity) {
        activity.loadRecDetail();
    }

    static int access$3000() {
        return FAIL_VIEW;
    }

    static String access$302(RechargeCardPayActivity activity, String value) {
        activity.pcNum = value;
        return value;
    }

    static View access$3100(RechargeCardPayActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static TextView access$3200(RechargeCardPayActivity activity) {
        return activity.cardPayTvCountDown;
    }

    static String access$3300(RechargeCardPayActivity activity, long millisUntilFinished) {
        return activity.convertCountDown(millisUntilFinished);
    }

    static long access$400(RechargeCardPayActivity activity) {
        return activity.patId;
    }

    static long access$500(RechargeCardPayActivity activity) {
        return activity.pcId;
    }

    static void access$600(RechargeCardPayActivity activity) {
        activity.gotoRechargeActvity();
    }

    static void access$700(RechargeCardPayActivity activity, String cardNo, boolean flag) {
        activity.authCardInfo(cardNo, flag);
    }

    static MyCount access$800(RechargeCardPayActivity activity) {
        return activity.mc;
    }

    static long access$900(RechargeCardPayActivity activity) {
        return activity.countDown;
    }

    static long access$902(RechargeCardPayActivity activity, long value) {
        activity.countDown = value;
        return value;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_card_pay_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.recharge_card_pay_title);
        // Without positive patId, pcId and orderId there is nothing to pay, so the screen closes
        // before any listener, registration or request is set up. finish then reports
        // RESULT_CANCELED because isPaySuc is still false.
        if (!getInitData()) {
            transferToast(R.string.recharge_bundle_null);
            finish();
            return;
        }
        cardPayBtnPay.setOnClickListener(btnOnClickListener);
        cardPayBtnRecharge.setOnClickListener(btnOnClickListener);
        // Stays disabled until a balance response shows enough funds, so no payment can start
        // before the balance is known.
        cardPayBtnPay.setEnabled(false);
        // Adds the records entry to the toolbar. Its click handler opens RechargeListActivity for
        // the same patient and card.
        wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.recharge_menu_records).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(new RechargeCardPayActivityClosure(this));
        // Paired with unRegister in onDestroy.
        WellebexUserManager.getInstance().register(this);
        // Fills the fee and patient views from Intent values first, so the screen shows data
        // before the detail requests answer.
        initViewData();
        // 就诊人、就诊卡以服务器为准
        PatientRequestManager.getPatientDetailRes(this, patId, new RechargeCardPayActivityClosure2(this));
        PatientRequestManager.getPatientCardDetailRes(this, patId, pcId, new RechargeCardPayActivityClosure3(this));
        loadRecDetail();
        // A countDown of 0 or less means no timer. mc then stays null, and dialogCancelEvent
        // always re-enables paying.
        if (countDown > 0) {
            // Ticks once a second, and each tick writes the remaining milliseconds back into
            // countDown.
            mc = new MyCount(countDown, 1000);
            mc.start();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so its callbacks stop touching this activity's views after it is
        // destroyed.
        if (mc != null) {
            mc.cancel();
        }
        if (payFactory != null) {
            payFactory.destroy();
        }
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /*********************************** getInitData ***********************************/
    private boolean getInitData() {
        Intent intent = getIntent();
        // Missing numeric extras default to 0 and missing strings to null. Only patId, pcId and
        // orderId are checked, so a zero totalFee or a null cpUseId passes through to the pay
        // task.
        hosId = intent.getLongExtra(PayContants.BUNDLE_DATA_HOS_ID, 0);
        totalFee = intent.getDoubleExtra(PayContants.BUNDLE_DATA_TOTAL_FEE, 0);
        cpUseId = intent.getStringExtra(PayContants.BUNDLE_DATA_CPUSE_ID);
        costIds = intent.getStringExtra(PayContants.BUNDLE_DATA_FEE_LIST);
        patName = intent.getStringExtra(PayContants.BUNDLE_DATA_PAT_NAME);
        patId = intent.getLongExtra(PayContants.BUNDLE_DATA_PAT_ID, 0);
        pcId = intent.getLongExtra(PayContants.BUNDLE_DATA_PC_ID, 0);
        pcNum = intent.getStringExtra(PayContants.BUNDLE_DATA_PC_NUM);
        pcName = intent.getStringExtra(PayContants.BUNDLE_DATA_PC_NAME);
        countDown = intent.getLongExtra(PayContants.BUNDLE_DATA_COUNT_DOWN, 0);
        bizType = intent.getIntExtra(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, 0);
        bizId = intent.getLongExtra(PayContants.BUNDLE_DATA_PAY_BIZ_ID, 0);
        orderId = intent.getLongExtra(PayContants.BUNDLE_DATA_PAY_ORDERID, 0);
        orderTrade = intent.getStringExtra(PayContants.BUNDLE_DATA_PAY_TRADE);
        channelName = intent.getStringExtra(PayContants.BUNDLE_DATA_PAY_CHANNEL_NAME);
        resourceType = intent.getIntExtra(PayContants.BUNDLE_DATA_PAY_RESOURCE_TYPE, 0);
        return patId > 0 && pcId > 0 && orderId > 0;
    }

    /*********************************** initViewData ***********************************/
    private void initViewData() {
        cardPayTvFeeLabel.setText(R.string.recharge_card_pay_fee);
        cardPayTvFee.setText(getString(R.string.recharge_money, totalFee));
        setPatInfo();
    }

    /*********************************** onClick event ***********************************/
    private OnClickEffectiveListener btnOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{39, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Both buttons share this listener. The recharge button is recognised by identity, and
            // every other click is treated as pay.
            if (v == cardPayBtnRecharge) {
                // 先查就诊卡状态，可充值时去充值
                PatientRequestManager.getCardNewDetail(RechargeCardPayActivity.this, patId, pcId, new RechargeCardPayActivityClosure6(RechargeCardPayActivity.this));
                return;
            }
            // 就诊卡余额支付本订单：先查卡的状态，已实名验证的卡才能支付
            cardPayBtnPay.setEnabled(false);
            showProgressDialog();
            PatientRequestManager.getCardNewDetail(RechargeCardPayActivity.this, patId, pcId, new RechargeCardPayActivityClosure4x1(this, RechargeCardPayActivity.this));
        }
    };

    private void gotoRechargeActvity() {
        // Started for a result so that onActivityResult reloads the balance when the recharge
        // screen closes, whatever its result code.
        Intent intent = new Intent(this, RechargeActivity.class).putExtra("patId", patId).putExtra("pcId", pcId);
        startActivityForResult(intent, REQUEST_CODE_RECHARGE);
    }

    /** 打开就诊卡充值的请求码 */
    private static final int REQUEST_CODE_RECHARGE = 0x402;

    /**
     * Opens patient authentication for this card. cardNo carries the card's phone number from the
     * only shown caller, and the boolean becomes the identity flag extra. onActivityResult here
     * acts only on REQUEST_CODE_RECHARGE, so returning from authentication reloads nothing.
     */
    private void authCardInfo(String cardNo, boolean flag) {
        // 就诊卡实名验证：短信验证卡的预留手机
        Intent intent = new Intent(this, PatientAuthenticateActivity.class).putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patId)
                .putExtra(PatientContants.BUNDLE_DATA_PC_ID, pcId).putExtra(PatientContants.BUNDLE_DATA_PC_PHONE, cardNo)
                .putExtra(PatientContants.BUNDLE_DATA_PAT_IDENTITY_FLAG, flag);
        startActivityForResult(intent, PatientContants.REQUEST_CODE_AUTH_CARD);
    }

    // 自定义CountDownTimer
    private class MyCount extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{8299, 8300});
        }

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Zeroing countDown stops dialogCancelEvent from re-enabling paying once time is up.
            countDown = 0;
            cardPayTvCountDown.setText(R.string.recharge_card_pay_timeout);
            cardPayBtnPay.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeping countDown current lets dialogCancelEvent and the balance listener see the
            // remaining time.
            countDown = millisUntilFinished;
            cardPayTvCountDown.setText(getString(R.string.recharge_card_pay_count_down, convertCountDown(millisUntilFinished)));
        }
    }

    /**
     * Formats milliseconds as minutes and seconds, dropping partial seconds. For example, 125500
     * ms is 125 s, which shows as 02:05. Minutes are not folded into hours, so 3700000 ms shows as
     * 61:40.
     */
    private String convertCountDown(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        return unitFormat(seconds / 60) + ":" + unitFormat(seconds % 60);
    }

    /**
     * Adds a leading zero to 0 through 9 so both fields have two digits. Values of 10 or more are
     * printed as they are.
     */
    private String unitFormat(long i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * Called at start and after each detail response, whether it succeeded or failed, so the views
     * always show the latest values held.
     */
    private void setPatInfo() {
        cardPayTvPatName.setText(patName);
        cardPayTvPatCardType.setText(pcName);
        cardPayTvPatCard.setText(pcNum);
    }

    /**
     * Starts the page's progress state. The balance listener ends it and switches to the success,
     * empty or fail view. This runs at start, after a failed payment, on return from recharge, on
     * login and on retry.
     */
    private void loadRecDetail() {
        startProgress();
        PayRequestManager.getRechargeBalanceRes(this, patId, pcId, new RechargeCardPayActivityClosure7(this));
    }

    @Override
    public void onPayResult(boolean isPaySuc, PayResultData payResultData) {
        // Stored before the branch so that finish can report it.
        this.isPaySuc = isPaySuc;
        if (isPaySuc) {
            transferToast(R.string.recharge_card_pay_success);
            finish();
            return;
        }
        // Falls back to the generic failure text when there is no result data or no message.
        Toast.makeText(this, payResultData == null || payResultData.getMsg() == null ? getString(R.string.wellebex_pay_failed)
                : payResultData.getMsg(), Toast.LENGTH_SHORT).show();
        // Reloading the balance is also what re-enables the pay button after a failed payment,
        // because this method never enables it itself.
        loadRecDetail();
    }

    @Override
    protected void dialogCancelEvent(Context context) {
        // Re-enables paying when the progress dialog is cancelled, unless a timer exists and has
        // run out. With no timer the condition is true. With a running timer at countDown 4000 it
        // is true. With a finished timer at countDown 0 it is false.
        cardPayBtnPay.setEnabled(countDown > 0 || mc == null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 充值回来：重新查询余额
        if (requestCode == REQUEST_CODE_RECHARGE) {
            loadRecDetail();
        }
    }

    /*********************************** finish ***********************************/
    @Override
    public void finish() {
        // Every exit passes through here, including the early exit in initLayout and the logout
        // exit. The caller therefore gets RESULT_OK only after a successful payment.
        setResult(isPaySuc ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }

    /*********************************** user login & logout listener ***********************************/
    @Override
    public void onUserLogin() {
        // Fetches the balance again after a login.
        loadRecDetail();
    }

    @Override
    public void onUserLogout() {
        // Closes the screen, and finish sets the result from isPaySuc.
        finish();
    }
}
