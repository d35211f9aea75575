package com.wellebex.cardrecharge.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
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
    private native boolean getBundledata();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * <p>函数名称：initViewData</p>
     * <p>函数功能：初始化界面数据</p>
     */
    private native void initViewData();

    @Override
    protected native void backConfirmEvent();
}
