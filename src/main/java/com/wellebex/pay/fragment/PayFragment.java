package com.wellebex.pay.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayCreditConfirmListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.response.PayChannelRes;

import java.util.List;

public class PayFragment extends WellebexBaseFragment implements IPayOperationListener, IPayCreditConfirmListener {

    @InjectView
    private LinearLayout payChannelDynamicLayout; // 用于通道的动态List
    @InjectView
    private LinearLayout payLayout; // 支付LinearLayout界面

    protected String patName, costIds, cpUseId; // 就诊人，费用Id，账户Id
    protected long pcId, patId, hosId, bizId, countDown; // 支付方式Id,就诊人id,医院Id，订单id,有效支付时间
    protected IPayResponseListener payResponseListener;
    private IPayChannelListener payChannelListener;
    private PayFactory payFactory;
    protected String pcNum; // 支付方式编号
    protected String pcName; // 支付方式名称
    private int resourceType;//资源类型
    private int bizType;//业务类型
    private double totalFee;//支付金额

    private boolean payChannelDefSel = true; // 预支付时默认选取第一个支付方式
    private boolean hasMedCardPay = true;

    private PayChannel payChannel = null; // 默认支付通道码
    private String channelName = null; // 默认通道名

    private OnClickEffectiveListener onChannelSelectListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{689, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    // 由热修复框架注册各 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{2129, 2130, 2131, 2132, 2133, 2134, 2135, 2136, 2137, 2138, 2139, 2140, 2141, 2142,
                2143, 2144, 2145, 2146, 2147});
    }

    // 供内部类访问私有成员的桥接方法
    static List access$000(PayFragment x0, List x1) {
        return x0.getFilterChannelList(x1);
    }

    static void access$100(PayFragment x0, List x1) {
        x0.showSuccessView(x1);
    }

    static PayChannel access$1000(PayFragment x0) {
        return x0.payChannel;
    }

    static PayChannel access$1002(PayFragment x0, PayChannel x1) {
        x0.payChannel = x1;
        return x1;
    }

    static String access$1102(PayFragment x0, String x1) {
        x0.channelName = x1;
        return x1;
    }

    static LinearLayout access$1200(PayFragment x0) {
        return x0.payChannelDynamicLayout;
    }

    static double access$1300(PayFragment x0) {
        return x0.totalFee;
    }

    static WellebexBaseActivity access$1400(PayFragment x0) {
        return x0.mParent;
    }

    static void access$1500(PayFragment x0) {
        x0.startPayFactory();
    }

    static WellebexBaseActivity access$1600(PayFragment x0) {
        return x0.mParent;
    }

    static WellebexBaseActivity access$1700(PayFragment x0) {
        return x0.mParent;
    }

    static WellebexBaseActivity access$1800(PayFragment x0) {
        return x0.mParent;
    }

    static WellebexBaseActivity access$1900(PayFragment x0) {
        return x0.mParent;
    }

    static void access$200(PayFragment x0) {
        x0.endProgress();
    }

    static IPayChannelListener access$300(PayFragment x0) {
        return x0.payChannelListener;
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(PayFragment x0, int x1) {
        return x0.setViewByStatus(x1);
    }

    static void access$600(PayFragment x0) {
        x0.endProgress();
    }

    static void access$700(PayFragment x0) {
        x0.getPayChannelHttp();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(PayFragment x0, int x1) {
        return x0.setViewByStatus(x1);
    }

    /**
     * 支付路径
     */
    @Override
    public native void startPayTask();

    @Override
    public native void startPayTask(PayTaskInfo taskInfo);

    /**
     * 获取支付方式列表
     */
    private native void getPayChannelHttp();

    /**
     * 启动支付的过程
     */
    private native void startPayFactory();

    public native void setPayChannelState(boolean bool);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getBundleData();

    /**
     * 获取用户是否签约
     */
    private native void checkIsUserSigned();

    @Override
    public native void creditCancel();

    @Override
    public native void creditConfirm();

    protected native void doUserSignConfirmProcess(IPayCreditConfirmListener listener);

    /**
     * 过滤掉不需要的支付方式
     */
    private native List<PayChannelRes> getFilterChannelList(List<PayChannelRes> origList);

    /**
     * 绑定每一个View的事件
     */
    private native void showSuccessView(List<PayChannelRes> list);

    protected native View getPayChannelItemView(PayChannel channel, PayChannelRes channelRes);

    //获取支付通道对应的图标资源
    protected native int getPayChannelCheckResouce(boolean ispayChannel);

    @Override
    public native void onDestroy();

    /**
     * 获取医保路由后台执行动作
     */
    protected native BaseJSONObject getMedCardPayParam();

    protected native void startMedCardPay();
}
