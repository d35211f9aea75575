/*
 * Shows the result of a successful recharge payment: card name, card number, payment way, amount,
 * time and serial number. All six arrive as string extras on the launching intent and are copied
 * into text views. initLayout sets up the toolbar and title, reads the extras, fills the views and
 * wires the button that closes the screen. The back action also just finishes.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;

/**
 * 功能：充值缴费支付成功Activity类
 */
public class RechargePaySucessActivity extends WellebexBaseActivity {

    /** 卡类型名称*/
    private String cardName;

    /** 卡号*/
    private String cardNum;

    /** 支付成功返回的支付方式*/
    private String payWay;

    /** 支付成功返回的支付金额*/
    private String payCost;

    /** 支付成功返回的支付时间*/
    private String payTime;

    /** 支付成功返回的流水号*/
    private String payOrder;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private CustomNoticeView wellebexNoticeView;

    @InjectView
    private TextView rechargeTvCardType;

    @InjectView
    private TextView rechargeTvCardNum;

    @InjectView
    private TextView rechargeTvMethod;

    @InjectView
    private TextView rechargeTvCost;

    @InjectView
    private TextView rechargeTvTime;

    @InjectView
    private TextView rechargeTvOrder;

    @InjectView
    private View rechargeSucBtn;

    static {
        // 方法实现由fixHelper在本地层注册
        fixHelper.fixfunc(new int[]{8068, 8069, 8070, 8071, 8072});
    }

    public RechargePaySucessActivity() {
    }

    /**
     * <p>函数名称：getBundledata</p>
     * <p>函数功能：获取Bundle传递的数据</p>
     */
    private boolean getBundledata() {
        // An extra that is missing leaves its field null, and the text view is given that null.
        cardName = getIntent().getStringExtra("cardName");
        cardNum = getIntent().getStringExtra("cardNum");
        payWay = getIntent().getStringExtra("payWay");
        payCost = getIntent().getStringExtra("payCost");
        payTime = getIntent().getStringExtra("payTime");
        payOrder = getIntent().getStringExtra("payOrder");
        // Only the card number decides the result, so the method returns true even when other
        // extras are missing. initLayout ignores the returned value.
        return cardNum != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_pay_success_activity;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.recharge_success_title);
        // Must run before initViewData, because initViewData only copies the fields read here.
        getBundledata();
        initViewData();
        rechargeSucBtn.setOnClickListener(new RechargePaySucessActivityClosure(this));
    }

    /**
     * <p>函数名称：initViewData</p>
     * <p>函数功能：初始化界面数据</p>
     */
    private void initViewData() {
        rechargeTvCardType.setText(cardName);
        rechargeTvCardNum.setText(cardNum);
        rechargeTvMethod.setText(payWay);
        rechargeTvCost.setText(payCost);
        rechargeTvTime.setText(payTime);
        rechargeTvOrder.setText(payOrder);
    }

    @Override
    protected void backConfirmEvent() {
        // Back closes the screen at once, with no confirmation dialog.
        finish();
    }
}
