/*
 * Lets the user enter a recharge amount for a patient card, pick a pay channel in an embedded
 * PayFragment and submit the payment. initLayout reads the patient and card ids from the Intent
 * and closes the screen at once if either is not positive. Otherwise it fills in the card labels,
 * wires the input and click listeners, attaches the fragment and registers for login events, which
 * onDestroy unregisters. The pay button is enabled only while a channel is selected, the amount
 * lies in (min, max] and no payment is running. That rule is recomputed after channel, result,
 * cancel and login events. A successful result opens the success screen and finishes with
 * RESULT_OK.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.wellebex.netbus.v1.manager.WellebexUserManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.enums.PayBizType;
import com.wellebex.pay.fragment.PayFragment;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 功能：充值缴费Activity类
 */
public class RechargePayActivity extends WellebexBaseActivity implements IPayResponseListener, IPayChannelListener, IUserStatusListener {

    /** 当前患者ID*/
    private long patId;

    /**当前患者点卡id*/
    private long pcId;

    /** 卡类型名称*/
    private String cardName;

    /** 卡号*/
    private String cardNum;

    /** 缴费支付成功返回的余额*/
    private double balance;

    /** 当前输入充值的数额*/
    private double amount;

    /** 最小允许输入值*/
    private double min;

    /** 最大允许输入值*/
    private double max;

    /** 支付工具操作监听Listener*/
    private IPayOperationListener payOperationListener;

    /** 是否已经选择了支付方式*/
    private boolean hasSelectChannel;

    /** 是否正在进行支付*/
    private boolean isPaying;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private View rechargeCardContainer;

    @InjectView
    private TextView rechargeCardTypeTv;

    @InjectView
    private TextView rechargeCardNumTv;

    @InjectView
    private CustomEditText cardtreamentEditInput;

    @InjectView
    private View payBtnPay;

    static {
        // 方法实现由fixHelper在本地层注册
        fixHelper.fixfunc(new int[]{2918, 2919, 2920, 2921, 2922, 2923, 2924, 2925, 2926, 2927, 2928, 2929, 2930, 2931,
                2932, 2933, 2934});
    }

    /**
     * Amounts must be strictly above min and at most max: with these values 0 is rejected, 0.01
     * and 5000 are accepted, and 5000.01 is rejected.
     */
    public RechargePayActivity() {
        hasSelectChannel = false;
        isPaying = false;
        min = 0D;
        max = 5000D;
    }

    /**
     * Static accessors let the listener classes in this package read and write private state;
     * RechargePayActivityClosure3 uses the amount, button, pay-listener and paying-flag ones.
     */
    static double access$000(RechargePayActivity activity) {
        return activity.amount;
    }

    static double access$002(RechargePayActivity activity, double value) {
        activity.amount = value;
        return value;
    }

    static boolean access$100(RechargePayActivity activity) {
        return activity.hasSelectChannel;
    }

    static void access$200(RechargePayActivity activity, boolean enable) {
        activity.setPayBtnEnable(enable);
    }

    static double access$300(RechargePayActivity activity) {
        return activity.min;
    }

    static double access$400(RechargePayActivity activity) {
        return activity.max;
    }

    static IPayOperationListener access$500(RechargePayActivity activity) {
        return activity.payOperationListener;
    }

    /**
     * Returns the stored value so a caller can use it like an assignment expression.
     */
    static boolean access$602(RechargePayActivity activity, boolean value) {
        activity.isPaying = value;
        return value;
    }

    /**
     * <p>函数名称：getBundleData</p>
     * <p>函数功能：获取Bundle传递的数据</p>
     */
    private boolean getBundleData() {
        // Missing extras default to 0, so an absent id fails the positive check below and
        // initLayout closes the screen.
        patId = getIntent().getLongExtra("patId", 0);
        pcId = getIntent().getLongExtra("pcId", 0);
        cardName = getIntent().getStringExtra("cardName");
        cardNum = getIntent().getStringExtra("cardNum");
        balance = getIntent().getDoubleExtra("balance", 0);
        return patId > 0 && pcId > 0;
    }

    @Override
    protected void onDestroy() {
        // Closes any open progress dialog before the window goes away, and unregisters from the
        // user manager that initLayout registered with.
        hideProgressDialog();
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_pay_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.recharge_pay_title);
        // Toolbar and title are set first so they show even on the failure path, which finishes
        // before any listener or fragment is set up.
        if (!getBundleData()) {
            transferToast(R.string.recharge_bundle_null);
            finish();
            return;
        }
        rechargeCardTypeTv.setText(cardName);
        rechargeCardNumTv.setText(cardNum);
        initViewListener();
        loadPayFragment();
        // Starts disabled because no channel is chosen yet and the amount is still 0, which fails
        // the amount > min check.
        setPayBtnEnable(false);
        WellebexUserManager.getInstance().register(this);
    }

    /**
     * <p>函数名称：initViewListener</p>
     * <p>函数功能：初始化View监听事件</p>
     */
    private void initViewListener() {
        cardtreamentEditInput.setFilters(new InputFilter[]{new RechargePayActivityClosure(this)});
        cardtreamentEditInput.setAfterTextChangedListener(new RechargePayActivityClosure2(this));
        payBtnPay.setOnClickListener(new RechargePayActivityClosure3(this));
    }

    /**
     * <p>函数名称：loadPayFragment</p>
     * <p>函数功能：加载支付方式选择Fragment</p>
     */
    private void loadPayFragment() {
        // Reuses a PayFragment already in the container, such as one restored after the activity
        // is recreated, so a second one is not added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.rechargePayFragment) instanceof PayFragment) {
            payOperationListener = (PayFragment) getSupportFragmentManager().findFragmentById(R.id.rechargePayFragment);
            return;
        }
        PayFragment fragment = new PayFragment();
        Bundle args = new Bundle();
        args.putInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, PayBizType.Recharge.getCode());
        args.putLong(PayContants.BUNDLE_DATA_PAT_ID, patId);
        args.putLong(PayContants.BUNDLE_DATA_PC_ID, pcId);
        args.putString(PayContants.BUNDLE_DATA_PC_NAME, cardName);
        args.putString(PayContants.BUNDLE_DATA_PC_NUM, cardNum);
        // 充值不能用就诊卡余额支付
        args.putBoolean(PayContants.BUNDLE_DATA_HAS_MEDCARD_CHANNEL, false);
        fragment.setArguments(args);
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.rechargePayFragment, fragment).commitAllowingStateLoss();
        payOperationListener = fragment;
    }

    /**
     * <p>函数名称：turnToSucActivity</p>
     * <p>函数功能：跳转支付成功的页面</p>
     * @param resultData
     */
    private void turnToSucActivity(PayResultData resultData) {
        Intent intent = new Intent(this, RechargePaySucessActivity.class);
        intent.putExtra("cardName", cardName);
        intent.putExtra("cardNum", cardNum);
        intent.putExtra("payWay", resultData.getPayChannelName());
        // The cost shown on the success screen is the amount entered here, formatted through the
        // recharge_money string, not a value taken from the result.
        intent.putExtra("payCost", getString(R.string.recharge_money, amount));
        intent.putExtra("payTime", resultData.getTradeTime());
        intent.putExtra("payOrder", String.valueOf(resultData.getOrderId()));
        startActivity(intent);
        // RESULT_OK tells the calling screen that the recharge went through before this one
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPayChannelSelected(PayChannel payChannel, double payCost) {
        // A null channel counts as no selection; the payCost argument is not used.
        hasSelectChannel = payChannel != null;
        setPayBtnEnable(hasSelectChannel && amount > min && amount <= max);
    }

    @Override
    public void onPayResult(boolean success, PayResultData resultData) {
        // The paying flag is cleared first so that the setPayBtnEnable call at the end can turn
        // the button back on.
        isPaying = false;
        setOtherViewVisible(true);
        if (success) {
            turnToSucActivity(resultData);
            return;
        }
        // A user cancel gives the cancel text; a null result or null message gives the generic
        // failure text; otherwise the result's own message is shown.
        String msg = resultData == null || resultData.isUserCancel() || resultData.getMsg() == null
                ? getString(resultData != null && resultData.isUserCancel() ? R.string.wellebex_pay_cancel : R.string.wellebex_pay_failed) : resultData.getMsg();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        setPayBtnEnable(hasSelectChannel && amount > min && amount <= max);
    }

    @Override
    protected void dialogCancelEvent(Context context) {
        // 取消加载框：结束本次支付
        isPaying = false;
        // Undoes what the click handler locked, the same way a failed result does.
        setOtherViewVisible(true);
        setPayBtnEnable(hasSelectChannel && amount > min && amount <= max);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开本页时关闭加载框
        if (isFinishing()) {
            hideProgressDialog();
        }
    }

    @Override
    public void onPayChannelFail() {
        // A failed channel load counts as no selection until onPayChannelSelected reports a
        // channel again.
        hasSelectChannel = false;
        setPayBtnEnable(false);
    }

    @Override
    public void onPayChannelSuccess() {
        // Re-enables the amount input and the channel choice, but leaves the button state
        // unchanged.
        setOtherViewVisible(true);
    }

    /**
     * <p>函数名称：setPayBtnEnable</p>
     * <p>函数功能：设置提交按钮是否可用</p>
     * @param enable
     */
    private void setPayBtnEnable(boolean enable) {
        // isPaying overrides the request, so no caller can enable the button while a payment is
        // running.
        payBtnPay.setEnabled(enable && !isPaying);
    }

    /**
     * <p>函数名称：setOtherViewVisible</p>
     * <p>函数功能：设置其它View的显示或隐藏</p>
     * @param isVisible
     */
    private void setOtherViewVisible(boolean isVisible) {
        // Despite its name, this method toggles the enabled state of the amount input and, through
        // PayFragment, the channel choice; nothing is hidden.
        cardtreamentEditInput.setEnabled(isVisible);
        if (payOperationListener instanceof PayFragment) {
            ((PayFragment) payOperationListener).setPayChannelState(isVisible);
        }
    }

    @Override
    public void onUserLogin() {
        // After a login the button state is re-evaluated with the usual rule.
        setPayBtnEnable(hasSelectChannel && amount > min && amount <= max);
    }

    @Override
    public void onUserLogout() {
        // A logout closes the screen without a result.
        finish();
    }
}
