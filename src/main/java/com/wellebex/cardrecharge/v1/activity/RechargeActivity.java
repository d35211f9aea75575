package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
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

    private boolean canCharge = false;

    private long patId;
    private String patCardName;
    private String patCardNo;
    private long pcId;
    private double balance;

    static {
        fixHelper.fixfunc(new int[]{8046, 8047, 8048, 8049, 8050, 8051, 8052, 8053, 8054, 8055});
    }

    static long access$000(RechargeActivity activity) {
        return activity.pcId;
    }

    static long access$100(RechargeActivity activity) {
        return activity.patId;
    }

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


    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getInitData();

    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{3277, 1});
        }

        @Override
        public native boolean onMenuItemClick(MenuItem item);
    };

    /**
     * 预判跳转到诊疗卡充值界面的当前病人是否能够充值
     */
    private native void checkPatientCardCanCharge();

    /**
     * 加载诊疗卡充值详情
     */
    private native void loadRecDetail();

    private native void initViewData(RechargeBalanceRes rechargeBalanceRes);

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{3547, 1});
        }

        @Override
        public native void onClick(View v);
    };

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
