/*
 * Shows the result of a finished payment. initLayout copies the patient id, order id, time,
 * channel and amounts from the launching Intent's extras into fields, writes them into the
 * injected views, wires the detail and home buttons, and registers with the user-status manager.
 * getBundleData must run before initViewData because the views are filled only from the fields.
 * The two button listeners read patId and orderId through the static accessors. Login re-renders
 * from the stored fields, and logout closes the screen.
 */
package com.wellebex.selfpay.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

public class SelfpayPaySuccessActivity extends WellebexBaseActivity implements IUserStatusListener {

    @InjectView
    private CustomNoticeView   wellebexNoticeView;
    @InjectView
    private Toolbar            wellebexToolBar;

    @InjectView
    private TextView           selfpayTvPayFee;
    @InjectView
    private TextView           selfpayTvPayType;
    @InjectView
    private TextView           selfpayTvPayOrder;
    @InjectView
    private TextView           selfpayTvPayTime;
    @InjectView
    private TextView           selfpayTvPayStyle;
    @InjectView
    private View               selfpayTypeLayout;
    @InjectView
    private View               selfpayBtnDetail;
    @InjectView
    private View               selfpayBtnHome;

    private double totalCost;
    private double preSettlementCost;
    private String preSettlementType;
    private String payTime;
    private String payType;
    private String payChannel;
    private long   orderId;
    private long   patId;

    static {
        fixHelper.fixfunc(new int[]{1347, 1348, 1349, 1350, 1351, 1352, 1353, 1354});
    }

    /**
     * Gives the detail-button listener the patient id for the history-detail Intent.
     */
    static long access$000(SelfpayPaySuccessActivity activity) {
        return activity.patId;
    }

    /**
     * Gives the same listener the order id.
     */
    static long access$100(SelfpayPaySuccessActivity activity) {
        return activity.orderId;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call at the end of initLayout.
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selfpay_pay_success_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.selfpay_pay_success_title);
        // The fields are loaded first, because initViewData reads nothing but them.
        getBundleData();
        initViewData();
        selfpayBtnDetail.setOnClickListener(new SelfpayPaySuccessActivityClosure(this));
        selfpayBtnHome.setOnClickListener(new SelfpayPaySuccessActivityClosure2(this));
        // Registered only after the views are filled, so an onUserLogin re-render always finds
        // populated fields.
        WellebexUserManager.getInstance().register(this);
    }

    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, every field keeps its default of 0 or null, and initViewData still runs.
        // The order shows as "0", the time and channel are blank, and the medical layout is hidden
        // because medCost is 0.
        if (bundle == null) {
            return;
        }
        patId = bundle.getLong("patId");
        orderId = bundle.getLong("orderId");
        payTime = bundle.getString("payTime");
        payChannel = bundle.getString("payChannel");
        payType = bundle.getString("payType");
        totalCost = bundle.getDouble("totalCost");
        // Bundle.getDouble returns 0.0 for a missing key, so an absent amount displays as 0.
        selfCost = bundle.getDouble("selfCost");
        medCost = bundle.getDouble("medCost");
        healTcbxFee = bundle.getDouble("healTcbxFee");
        healGzzfFee = bundle.getDouble("healGzzfFee");
        preSettlementCost = bundle.getDouble("preSettlementCost");
        preSettlementType = bundle.getString("preSettlementType");
    }

    private void initViewData() {
        wellebexNoticeView.setContent(getString(R.string.selfpay_pay_success_notice));
        // The paid amount shown is selfCost, the patient's own share, and not totalCost.
        selfpayTvPayFee.setText(getString(R.string.selfpay_money, selfCost));
        // 有医保支付部分时显示
        selfpayTypeLayout.setVisibility(medCost > 0 ? View.VISIBLE : View.GONE);
        // The text is set whatever the visibility; with medCost 0 the layout is GONE, so the
        // formatted zeros are never seen.
        selfpayTvPayType.setText(getString(R.string.selfpay_pending_heal_cost, medCost, healTcbxFee, healGzzfFee));
        selfpayTvPayOrder.setText(String.valueOf(orderId));
        selfpayTvPayTime.setText(payTime);
        selfpayTvPayStyle.setText(payChannel);
    }

    @Override
    public void onUserLogin() {
        // Redraws from the stored fields and does not read the Intent again.
        initViewData();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    // 返回事件回调
    @Override
    protected void backConfirmEvent() {
        // 返回待缴费列表（缴费后已刷新）
        finish();
    }

    /**
     * Read in getBundleData; medCost > 0 decides whether the medical-insurance breakdown layout is
     * shown.
     */
    private double medCost;
    private double selfCost;
    private double healTcbxFee;
    private double healGzzfFee;
}
