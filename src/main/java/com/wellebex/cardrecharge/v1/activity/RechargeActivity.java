/*
 * Screen that shows a patient card's recharge details and leads to the payment screen. initLayout
 * reads patId and pcId from the intent and finishes if either is not positive; otherwise it loads
 * the balance. The balance callback fills the views and then checks whether the card may be
 * charged, and that check enables the recharge button. A RESULT_OK reply from the payment screen
 * reloads the balance; a user login also reloads it, and a logout finishes the screen. The
 * callback classes reach private state through the static access methods.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.pay.request.PayRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.ui.textview.CustomTextView;

public class RechargeActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private CustomTextView recTvDetailName;
    @InjectView
    private TextView recLabelDetailIdNum;
    @InjectView
    private CustomTextView recTvDetailIdNum;
    @InjectView
    private CustomTextView recTvDetailAccoutType;
    @InjectView
    private CustomTextView recTvDetailAccout;
    @InjectView
    private CustomTextView recTvDetailBalance;
    @InjectView
    private CustomNoticeView wellebexNoticeView;
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private View recBtnRecharge;

    /**
     * False until the card check succeeds. It is written only through access$1602, which updates
     * the button's enabled state at the same time.
     */
    private boolean canCharge = false;

    /**
     * Both ids come from the intent and must be greater than 0 for the screen to stay open.
     */
    private long patId;
    private String patCardName;
    private String patCardNo;
    private long pcId;
    /**
     * A null balance from the response is stored as 0.
     */
    private double balance;

    static {
        fixHelper.fixfunc(new int[]{8046, 8047, 8048, 8049, 8050, 8051, 8052, 8053, 8054, 8055});
    }

    /**
     * Static accessors used by the separate callback classes to read fields and call private
     * methods of a given activity.
     */
    static long access$000(RechargeActivity activity) {
        return activity.pcId;
    }

    static long access$100(RechargeActivity activity) {
        return activity.patId;
    }

    /**
     * Passes the base-class view-status constants to the callbacks, which hand them back to
     * setViewByStatus.
     */
    static int access$1000() {
        return FAIL_VIEW;
    }

    static View access$1100(RechargeActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(RechargeActivity activity) {
        activity.checkPatientCardCanCharge();
    }

    static String access$1300(RechargeActivity activity) {
        return activity.patCardName;
    }

    static String access$1400(RechargeActivity activity) {
        return activity.patCardNo;
    }

    static double access$1500(RechargeActivity activity) {
        return activity.balance;
    }

    static void access$200(RechargeActivity activity) {
        activity.endProgress();
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(RechargeActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$500(RechargeActivity activity, RechargeBalanceRes rechargeBalanceRes) {
        activity.initViewData(rechargeBalanceRes);
    }

    static int access$600() {
        return EMPTY_VIEW;
    }

    static View access$700(RechargeActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$800(RechargeActivity activity) {
        activity.endProgress();
    }

    static void access$900(RechargeActivity activity) {
        activity.loadRecDetail();
    }

    /**
     * Sets the flag and the button's enabled state together so they cannot disagree. It returns
     * the value it was given.
     */
    static boolean access$1602(RechargeActivity activity, boolean canCharge) {
        activity.canCharge = canCharge;
        activity.recBtnRecharge.setEnabled(canCharge);
        return canCharge;
    }

    /** 打开充值缴费界面的请求码 */
    private static final int REQUEST_CODE_RECHARGE = 0x401;


    @Override
    protected int getLayoutId() {
        return R.layout.recharge_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.recharge_title);
        // Missing or zero ids show a toast and close the screen. The early return means no request
        // is ever sent with them.
        if (!getInitData()) {
            transferToast(R.string.recharge_bundle_null);
            finish();
            return;
        }
        // 标题栏右侧：充值记录
        wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.recharge_menu_records).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Only the records item is handled; other ids return false.
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);
        recBtnRecharge.setOnClickListener(btnClickListener);
        // Stays disabled until the card check enables it.
        recBtnRecharge.setEnabled(false);
        // Paired with unRegister in onDestroy so login and logout events reach this screen while
        // it exists.
        WellebexUserManager.getInstance().register(this);
        loadRecDetail();
    }

    private boolean getInitData() {
        // A missing extra reads as 0, which fails the greater-than-0 check below.
        patId = getIntent().getLongExtra("patId", 0);
        pcId = getIntent().getLongExtra("pcId", 0);
        return patId > 0 && pcId > 0;
    }

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{3277, 1});
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returning false for other items leaves them unhandled.
            if (item.getItemId() != R.id.wellebexToolBarRight) {
                return false;
            }
            startActivity(new Intent(RechargeActivity.this, RechargeListActivity.class).putExtra("patId", patId).putExtra("pcId", pcId));
            return true;
        }
    };

    /**
     * 预判跳转到诊疗卡充值界面的当前病人是否能够充值
     */
    private void checkPatientCardCanCharge() {
        // The result arrives in RechargeActivityClosure4, which sets canCharge and the button
        // state.
        PatientRequestManager.getCardNewDetail(this, patId, pcId, new RechargeActivityClosure4(this));
    }

    /**
     * 加载诊疗卡充值详情
     */
    private void loadRecDetail() {
        // Both the success and the failure paths of the callback end this progress.
        startProgress();
        PayRequestManager.getRechargeBalanceRes(this, patId, pcId, new RechargeActivityClosure2(this));
    }

    private void initViewData(RechargeBalanceRes rechargeBalanceRes) {
        patCardName = rechargeBalanceRes.getPatCardName();
        patCardNo = rechargeBalanceRes.getPatCardNo();
        // Comparing with null shows the getter returns a boxed value. Mapping null to 0 avoids a
        // NullPointerException when it is unboxed.
        balance = rechargeBalanceRes.getBalance() == null ? 0 : rechargeBalanceRes.getBalance();
        recTvDetailName.setText(getString(R.string.recharge_name, rechargeBalanceRes.getPatName()));
        recTvDetailIdNum.setIdCardText(rechargeBalanceRes.getIdCardNo());
        recTvDetailAccoutType.setText(getString(R.string.recharge_account_type, patCardName));
        recTvDetailAccout.setText(getString(R.string.recharge_account, patCardNo));
        recTvDetailBalance.setText(getString(R.string.recharge_balance, balance));
    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{3547, 1});
        }

        @Override
        public void onClick(View v) {
            // Second guard alongside the disabled button: shows a toast instead of opening the
            // payment screen.
            if (!canCharge) {
                transferToast(R.string.recharge_cannot_charge);
                return;
            }
            Intent intent = new Intent(RechargeActivity.this, RechargePayActivity.class);
            intent.putExtra("patId", patId).putExtra("pcId", pcId).putExtra("cardName", patCardName)
                    .putExtra("cardNum", patCardNo).putExtra("balance", balance);
            // The reply is matched by REQUEST_CODE_RECHARGE in onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_RECHARGE);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 充值成功：重新查询余额
        if (requestCode == REQUEST_CODE_RECHARGE && resultCode == RESULT_OK) {
            // Runs only for this request code with RESULT_OK. A cancelled payment leaves the shown
            // balance as it is.
            loadRecDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no later login or logout event reaches this
        // screen.
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
        // Reloads the balance, which also repeats the card check.
        loadRecDetail();
    }

    @Override
    public void onUserLogout() {
        finish();
    }
}
