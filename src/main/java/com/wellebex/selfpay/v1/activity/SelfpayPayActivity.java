/*
 * Confirms and pays the selected unpaid bills. initLayout reads the amounts and comma-separated
 * fee ids from extras, shows the cost breakdown, disables the pay button, attaches PayFragment
 * (also kept as the IPayOperationListener), adds a history menu item and registers for user
 * status. The channel callbacks set hasSelectChannel. The pay button runs checkSelfPayStatus,
 * whose listener sets isPaying and calls startPayTask, and the outcome comes back in onPayResult.
 * hasSelectChannel and isPaying together decide whether the button is enabled and whether channel
 * choice is locked.
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SelfpayRequestManager;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.enums.PayBizType;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.fragment.PayFragment;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.selfpay.v1.entity.event.SelfPayEvent;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

public class SelfpayPayActivity extends WellebexBaseActivity implements IPayResponseListener, IPayChannelListener, IUserStatusListener {
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private TextView selfpayTvTotalCost;
    @InjectView
    private TextView selfpayTvMedCost;
    @InjectView
    private TextView selfpayTvMedTcbxCost;
    @InjectView
    private TextView selfpayTvMedGzzfCost;
    @InjectView
    private TextView selfpayTvPreCostType;
    @InjectView
    private TextView selfpayTvPreCost;
    @InjectView
    private TextView selfpayTvCost;
    @InjectView
    private RoundCornerButton selfpayBtnPay;
    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private View medTcbxCostContainer;
    @InjectView
    private View medGzzfCostContainer;
    @InjectView
    private View preCostContainer;
    @InjectView
    private View medCostContainer;
    @InjectView
    private View totalCostContainer;

    @InjectView
    private View selfFeeContainer;

    @InjectView
    private View selfpayRlBottom;


    /**
     * All amounts and ids below come only from the extras. Without extras they stay 0 or null.
     */
    private long patId;
    private long pcId;
    private String payType;
    private String feeIdList;
    private double totalCost;
    private double selfPayCost;
    private double medCost;
    private double healGzzfFee;
    private double healTcbxFee;
    private double preSettlementCost;
    private String preSettlementType;

    private boolean hasNotice = false;

    private IPayOperationListener payOperationListener;
    private boolean hasSelectChannel = false; //监测是否选择了支付方式
    private boolean isPaying = false;//是否在支付中


    static {
        fixHelper.fixfunc(new int[]{226, 227, 228, 229, 230, 231, 232, 233, 234, 235, 236, 237, 238, 239, 240, 241, 242,
                243, 244, 245});
    }

    /**
     * Static accessors for the package-level listener classes. access$302 stores isPaying and
     * returns the stored value.
     */
    static void access$000(SelfpayPayActivity activity) {
        activity.checkSelfPayStatus();
    }

    static IPayOperationListener access$100(SelfpayPayActivity activity) {
        return activity.payOperationListener;
    }

    static void access$200(SelfpayPayActivity activity, boolean enable) {
        activity.setPayBtnEnable(enable);
    }

    static boolean access$302(SelfpayPayActivity activity, boolean isPaying) {
        activity.isPaying = isPaying;
        return isPaying;
    }

    static double access$400(SelfpayPayActivity activity) {
        return activity.selfPayCost;
    }

    static void access$500(SelfpayPayActivity activity, String errorMsg) {
        activity.showPromptDialog(errorMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selfpay_pay_activity;
    }

    /**
     * 初始化控件
     */
    private void initViewListener() {
        selfpayBtnPay.setOnClickListener(new SelfpayPayActivityClosure2(this));
    }

    /**
     * 初始化数据
     */
    private void initViewData() {
        selfpayTvTotalCost.setText(getString(R.string.selfpay_money, totalCost));
        // Each optional cost row is shown only when its amount is above 0, and its text is set
        // either way.
        medCostContainer.setVisibility(medCost > 0 ? View.VISIBLE : View.GONE);
        selfpayTvMedCost.setText(getString(R.string.selfpay_money, medCost));
        medTcbxCostContainer.setVisibility(healTcbxFee > 0 ? View.VISIBLE : View.GONE);
        selfpayTvMedTcbxCost.setText(getString(R.string.selfpay_money, healTcbxFee));
        medGzzfCostContainer.setVisibility(healGzzfFee > 0 ? View.VISIBLE : View.GONE);
        selfpayTvMedGzzfCost.setText(getString(R.string.selfpay_money, healGzzfFee));
        // 预结算（如自费入院）
        preCostContainer.setVisibility(preSettlementType == null || preSettlementType.length() == 0 ? View.GONE : View.VISIBLE);
        selfpayTvPreCostType.setText(preSettlementType);
        selfpayTvPreCost.setText(getString(R.string.selfpay_money, preSettlementCost));
        selfpayTvCost.setText(getString(R.string.selfpay_money, selfPayCost));
        hasNotice = true;
        wellebexNoticeView.setContent(getString(R.string.selfpay_pay_notice));
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_pay_title);
        getBundleData();
        initViewData();
        initViewListener();
        // 选好支付方式后才能支付
        setPayBtnEnable(false);
        // Loaded after the button is disabled, so the button starts off until a channel callback
        // enables it.
        loadPayFragment();
        // The history item's click is handled by SelfpayPayActivityClosure, which reads patId from
        // the intent.
        wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.selfpay_histroy_title).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(new SelfpayPayActivityClosure(this));
        WellebexUserManager.getInstance().register(this);
    }

    /**
     * 装载支付控件
     */
    private void loadPayFragment() {
        // A fragment already in the container, for example after recreation, is reused without new
        // arguments. In both cases payOperationListener ends up pointing at the fragment.
        PayFragment fragment = (PayFragment) getSupportFragmentManager().findFragmentById(R.id.selfpayPayFragmentContainer);
        if (fragment == null) {
            fragment = new PayFragment();
            Bundle bundle = new Bundle();
            // If the hospital id string cannot be parsed as a long, the key is left out of the
            // arguments.
            try {
                bundle.putLong(PayContants.BUNDLE_DATA_HOS_ID, Long.parseLong(WellebexServerManager.getWellebexHosId()));
            } catch (Exception e) {
            }
            // The fragment is given the self-pay amount, not totalCost.
            bundle.putDouble(PayContants.BUNDLE_DATA_TOTAL_FEE, selfPayCost);
            bundle.putString(PayContants.BUNDLE_DATA_FEE_LIST, feeIdList);
            bundle.putLong(PayContants.BUNDLE_DATA_PAT_ID, patId);
            bundle.putLong(PayContants.BUNDLE_DATA_PC_ID, pcId);
            bundle.putInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, PayBizType.Selfpay.getCode());
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.selfpayPayFragmentContainer, fragment).commitAllowingStateLoss();
        }
        payOperationListener = fragment;
    }

    /**
     * 检查自费支付情况
     */
    private void checkSelfPayStatus() {
        // Without a channel, a toast is shown. While a payment is in progress, repeated taps
        // return silently.
        if (!hasSelectChannel) {
            Handler_Prompt.showToast(getString(R.string.selfpay_pay_no_channel));
            return;
        }
        if (isPaying) {
            return;
        }
        List<Long> costIds = new ArrayList<Long>();
        // Example: "12, 34,,56" splits into "12", " 34", "" and "56". The blank piece is skipped
        // and the rest are trimmed, giving [12, 34, 56]. A null list gives no ids.
        for (String costId : feeIdList == null ? new String[0] : feeIdList.split(",")) {
            if (costId.trim().length() > 0) {
                costIds.add(Long.valueOf(costId.trim()));
            }
        }
        // The progress dialog is hidden by SelfpayPayActivityClosure3 in both its callbacks.
        showProgressDialog();
        SelfpayRequestManager.checkSelfPayStatusRes(this, patId, costIds, true, new SelfpayPayActivityClosure3(this));
    }

    @Override
    public void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * 从前一个页面获取数据<br/>
     * 1.pc患者身份信息<br/>
     * 2.patId患者就诊信息<br/>
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, all fields keep their defaults.
        if (bundle == null) {
            return;
        }
        patId = bundle.getLong("patId");
        pcId = bundle.getLong("pcId");
        payType = bundle.getString("payType");
        feeIdList = bundle.getString("feeIdList");
        totalCost = bundle.getDouble("totalCost");
        selfPayCost = bundle.getDouble("selfPayCost");
        medCost = bundle.getDouble("medCost");
        healGzzfFee = bundle.getDouble("healGzzfFee");
        healTcbxFee = bundle.getDouble("healTcbxFee");
        preSettlementCost = bundle.getDouble("preSettlementCost");
        preSettlementType = bundle.getString("preSettlementType");
    }

    /**
     * 获取支付方式成功的通知
     */
    @Override
    public void onPayChannelSelected(PayChannel payChannel, double payAmount) {
        // A null channel counts as no selection. The button is enabled only with a channel and no
        // payment in progress.
        hasSelectChannel = payChannel != null;
        setPayBtnEnable(hasSelectChannel && !isPaying);
    }

    @Override
    public void onPayChannelSuccess() {
        // The bottom bar with the button is shown once channels load.
        selfpayRlBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPayChannelFail() {
        // 没有可用的支付方式
        hasSelectChannel = false;
        // Clears the selection flag so that a later tap only shows the no-channel toast.
        setPayBtnEnable(false);
    }

    @Override
    public void onPayResult(boolean success, PayResultData result) {
        // Any result ends the paying state and closes the progress dialog.
        isPaying = false;
        hideProgressDialog();
        if (success) {
            // 待缴费列表刷新、待缴费详情关闭
            EventBus.getDefault().post(new SelfPayEvent());
            // The success page is started before this page finishes.
            startPaySuccessActivity(result);
            finish();
            return;
        }
        // A failed payment unlocks channel choice and enables the button again if a channel is
        // chosen. A toast is shown only when the result carries a non-empty message and the user
        // did not cancel, so a user cancel shows nothing.
        setOtherViewStatus(true);
        setPayBtnEnable(hasSelectChannel);
        if (result != null && !result.isUserCancel() && result.getMsg() != null && result.getMsg().length() > 0) {
            Handler_Prompt.showToast(result.getMsg());
        }
    }


    /**
     * btn改变时，其他的文本也不可以点击
     *
     * @param enable
     */
    private void setOtherViewStatus(boolean enable) {
        // Only a PayFragment supports switching its channel controls on or off.
        if (payOperationListener instanceof PayFragment) {
            ((PayFragment) payOperationListener).setPayChannelState(enable);
        }
    }


    /**
     * 设置按钮状态
     */
    private void setPayBtnEnable(boolean enable) {
        // A disabled button is drawn at half opacity.
        selfpayBtnPay.setEnabled(enable);
        selfpayBtnPay.setAlpha(enable ? 1f : 0.5f);
        // Channel controls follow the button only while paying. For example, after
        // SelfpayPayActivityClosure3 sets isPaying and disables the button, channel choice is
        // locked too.
        if (isPaying) {
            setOtherViewStatus(enable);
        }
    }

    /**
     * pro:对话取消的处理
     */
    @Override
    protected void dialogCancelEvent(Context context) {
        // 取消等待：可重新支付
        isPaying = false;
        // Cancelling the wait dialog resets the paying state, so the user can pay again.
        setOtherViewStatus(true);
        setPayBtnEnable(hasSelectChannel);
    }

    /**
     * pro:支付成功，启动支付成功页面
     */
    private void startPaySuccessActivity(PayResultData payResultData) {
        Intent intent = new Intent(this, SelfpayPaySuccessActivity.class);
        intent.putExtra("patId", patId);
        // Without a result, orderId is 0, the channel is null and payTime is the current time as
        // yyyy-MM-dd HH:mm.
        intent.putExtra("orderId", payResultData == null ? 0L : payResultData.getOrderId());
        intent.putExtra("payTime", payResultData == null || payResultData.getTradeTime() == null
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()) : payResultData.getTradeTime());
        intent.putExtra("payChannel", payResultData == null ? null : payResultData.getPayChannelName());
        intent.putExtra("payType", payType);
        intent.putExtra("totalCost", totalCost);
        intent.putExtra("selfCost", selfPayCost);
        intent.putExtra("medCost", medCost);
        intent.putExtra("healTcbxFee", healTcbxFee);
        intent.putExtra("healGzzfFee", healGzzfFee);
        intent.putExtra("preSettlementCost", preSettlementCost);
        intent.putExtra("preSettlementType", preSettlementType);
        startActivity(intent);
    }

    /**
     * pro:显示 弹框提示
     */
    private void showPromptDialog(String errorMsg) {
        // The dialog cannot be cancelled, so its positive button, handled by
        // SelfpayPayActivityClosure4, is the only way to close it.
        new MaterialDialog.Builder(this).title(R.string.selfpay_dialog_title).content(errorMsg)
                .positiveText(R.string.selfpay_dialog_ok).cancelable(false)
                .callback(new SelfpayPayActivityClosure4(this)).show();
    }

    /**
     * pro:页面生命周期
     */
    @Override
    public void onPause() {
        // The progress dialog is hidden only when the page is finishing, not on an ordinary pause.
        super.onPause();
        if (isFinishing()) {
            hideProgressDialog();
        }
    }


    @Override
    public void onUserLogin() {
        // After a login, the button state is worked out again from the two flags.
        setPayBtnEnable(hasSelectChannel && !isPaying);
    }

    @Override
    public void onUserLogout() {
        finish();
    }

}
