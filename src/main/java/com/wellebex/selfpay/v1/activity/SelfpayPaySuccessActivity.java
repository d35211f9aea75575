package com.wellebex.selfpay.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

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

    static long access$000(SelfpayPaySuccessActivity activity) {
        return activity.patId;
    }

    static long access$100(SelfpayPaySuccessActivity activity) {
        return activity.orderId;
    }

    @Override
    public native void onDestroy();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void getBundleData();

    private native void initViewData();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    // 返回事件回调
    @Override
    protected native void backConfirmEvent();

    private double medCost;
    private double selfCost;
    private double healTcbxFee;
    private double healGzzfFee;
}
