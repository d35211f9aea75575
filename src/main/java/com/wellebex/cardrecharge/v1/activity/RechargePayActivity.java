package com.wellebex.cardrecharge.v1.activity;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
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

    public RechargePayActivity() {
        hasSelectChannel = false;
        isPaying = false;
        min = 0D;
        max = 5000D;
    }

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

    static boolean access$602(RechargePayActivity activity, boolean value) {
        activity.isPaying = value;
        return value;
    }

    /**
     * <p>函数名称：getBundleData</p>
     * <p>函数功能：获取Bundle传递的数据</p>
     */
    private native boolean getBundleData();

    @Override
    protected native void onDestroy();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * <p>函数名称：initViewListener</p>
     * <p>函数功能：初始化View监听事件</p>
     */
    private native void initViewListener();

    /**
     * <p>函数名称：loadPayFragment</p>
     * <p>函数功能：加载支付方式选择Fragment</p>
     */
    private native void loadPayFragment();

    /**
     * <p>函数名称：turnToSucActivity</p>
     * <p>函数功能：跳转支付成功的页面</p>
     * @param resultData
     */
    private native void turnToSucActivity(PayResultData resultData);

    @Override
    public native void onPayChannelSelected(PayChannel payChannel, double payCost);

    @Override
    public native void onPayResult(boolean success, PayResultData resultData);

    @Override
    protected native void dialogCancelEvent(Context context);

    @Override
    public native void onPause();

    @Override
    public native void onPayChannelFail();

    @Override
    public native void onPayChannelSuccess();

    /**
     * <p>函数名称：setPayBtnEnable</p>
     * <p>函数功能：设置提交按钮是否可用</p>
     * @param enable
     */
    private native void setPayBtnEnable(boolean enable);

    /**
     * <p>函数名称：setOtherViewVisible</p>
     * <p>函数功能：设置其它View的显示或隐藏</p>
     * @param isVisible
     */
    private native void setOtherViewVisible(boolean isVisible);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
