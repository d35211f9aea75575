package com.wellebex.cardrecharge.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.listener.IPayResponseListener;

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

    private long patId;
    private long pcId;
    private String patName;
    private String pcName;
    private String pcNum;
    private String channelName;

    private int resourceType;

    private MyCount mc;

    private long orderId;
    private long bizId;
    private int bizType;
    private double totalFee;
    private String costIds;

    private String orderTrade;
    private String cpUseId;
    private double balance;// 卡余额
    private long countDown;
    private long hosId;// 医院id

    private boolean canCharge = false;
    private boolean isPaySuc = false;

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    public native void onDestroy();

    /*********************************** getInitData ***********************************/
    private native boolean getInitData();

    /*********************************** initViewData ***********************************/
    private native void initViewData();

    /*********************************** onClick event ***********************************/
    private OnClickEffectiveListener btnOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{39, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    private native void gotoRechargeActvity();

    private native void authCardInfo(String cardNo, boolean flag);

    // 自定义CountDownTimer
    private class MyCount extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{8299, 8300});
        }

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onFinish();

        @Override
        public native void onTick(long millisUntilFinished);
    }

    private native String convertCountDown(long millisUntilFinished);

    private native String unitFormat(long i);

    private native void setPatInfo();

    private native void loadRecDetail();

    @Override
    public native void onPayResult(boolean isPaySuc, PayResultData payResultData);

    @Override
    protected native void dialogCancelEvent(Context context);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /*********************************** finish ***********************************/
    @Override
    public native void finish();

    /*********************************** user login & logout listener ***********************************/
    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
