package com.wellebex.selfpay.v1.activity;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;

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
    protected native int getLayoutId();

    /**
     * 初始化控件
     */
    private native void initViewListener();

    /**
     * 初始化数据
     */
    private native void initViewData();

    @Override
    protected native void initLayout();

    /**
     * 装载支付控件
     */
    private native void loadPayFragment();

    /**
     * 检查自费支付情况
     */
    private native void checkSelfPayStatus();

    @Override
    public native void onDestroy();

    /**
     * 从前一个页面获取数据<br/>
     * 1.pc患者身份信息<br/>
     * 2.patId患者就诊信息<br/>
     */
    private native void getBundleData();

    /**
     * 获取支付方式成功的通知
     */
    @Override
    public native void onPayChannelSelected(PayChannel payChannel, double payAmount);

    @Override
    public native void onPayChannelSuccess();

    @Override
    public native void onPayChannelFail();

    @Override
    public native void onPayResult(boolean success, PayResultData result);


    /**
     * btn改变时，其他的文本也不可以点击
     *
     * @param enable
     */
    private native void setOtherViewStatus(boolean enable);


    /**
     * 设置按钮状态
     */
    private native void setPayBtnEnable(boolean enable);

    /**
     * pro:对话取消的处理
     */
    @Override
    protected native void dialogCancelEvent(Context context);

    /**
     * pro:支付成功，启动支付成功页面
     */
    private native void startPaySuccessActivity(PayResultData payResultData);

    /**
     * pro:显示 弹框提示
     */
    private native void showPromptDialog(String errorMsg);

    /**
     * pro:页面生命周期
     */
    @Override
    public native void onPause();


    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

}
