/*
 * Shows the payment channels for one business order, lets the user pick one and starts the
 * payment. initLayout reads the arguments bundle, builds a PayFactory and requests the channel
 * list. PayFragmentClosure filters that list and draws one clickable row per channel, preselecting
 * the channel last remembered for this bizType. When the host calls startPayTask, the credit
 * channel first goes through a signing check (PayFragmentClosure3, the sign dialog,
 * PayFragmentClosure4). Then an order is created and handed to PayFactory or, for Medcard, to
 * RechargeCardPayActivity. Failures before that hand-off reach the host through responseFail.
 */
package com.wellebex.pay.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.cardrecharge.v1.activity.RechargeCardPayActivity;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.request.PayRequestManager;
import com.wellebex.pay.response.PayCreateOrderRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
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

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity (mParent) gets results only if it implements IPayResponseListener, and
 * channel-load events only if it implements IPayChannelListener. The fragment is itself the
 * IPayCreditConfirmListener for its own sign dialog.
 */
public class PayFragment extends WellebexBaseFragment implements IPayOperationListener, IPayCreditConfirmListener {

    @InjectView
    private LinearLayout payChannelDynamicLayout; // 用于通道的动态List
    @InjectView
    private LinearLayout payLayout; // 支付LinearLayout界面

    protected String patName, costIds, cpUseId; // 就诊人，费用Id，账户Id
    /**
     * Except hosId, these are copied unchanged from the arguments and passed on to the order
     * request and to the med-card screen; a missing long key reads as zero.
     */
    protected long pcId, patId, hosId, bizId, countDown; // 支付方式Id,就诊人id,医院Id，订单id,有效支付时间
    protected IPayResponseListener payResponseListener;
    private IPayChannelListener payChannelListener;
    private PayFactory payFactory;
    protected String pcNum; // 支付方式编号
    protected String pcName; // 支付方式名称
    private int resourceType;//资源类型
    private int bizType;//业务类型
    /**
     * Starts from the bundle and may be replaced by startPayTask's task info; a value of zero or
     * less is what lets the ForFree channel pass the filter.
     */
    private double totalFee;//支付金额

    private boolean payChannelDefSel = true; // 预支付时默认选取第一个支付方式
    /**
     * When false, getFilterChannelList drops the Medcard channel; defaults to true if the bundle
     * omits the key.
     */
    private boolean hasMedCardPay = true;

    /**
     * Stays null until a row is selected, and startPayTask stops while it is null, so with
     * payChannelDefSel false the user must tap a row before paying.
     */
    private PayChannel payChannel = null; // 默认支付通道码
    private String channelName = null; // 默认通道名

    /**
     * One listener shared by every channel row; it relies on each row's tag being the Object[]
     * {PayChannel, PayChannelRes} set in getPayChannelItemView.
     */
    private OnClickEffectiveListener onChannelSelectListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{689, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // 选中支付方式：更新选中图标，记住本业务的选择，通知宿主
            Object[] tag = (Object[]) v.getTag();
            payChannel = (PayChannel) tag[0];
            channelName = ((PayChannelRes) tag[1]).getChannelName();
            // Redraws every row's check icon so only the clicked one shows as checked; the
            // identity test works because the row view itself is passed in, both on a real tap and
            // from showSuccessView.
            for (int i = 0; i < payChannelDynamicLayout.getChildCount(); i++) {
                View item = payChannelDynamicLayout.getChildAt(i);
                ((ImageView) item.findViewById(R.id.payChannelItemCheck)).setImageResource(getPayChannelCheckResouce(item == v));
            }
            // The key is the cache name followed by bizType, for example bizType 3 gives the name
            // plus "3", so each business type keeps its own last channel; showSuccessView reads it
            // back, and commit writes it synchronously.
            mParent.getSharedPreferences(PayContants.XML_CHANNEL_CACHE, Context.MODE_PRIVATE).edit()
                    .putInt(PayContants.XML_CHANNEL_CACHE + bizType, payChannel.getCode()).commit();
            if (payChannelListener != null) {
                payChannelListener.onPayChannelSelected(payChannel, totalFee);
            }
        }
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

    /**
     * Hands the base fragment's status-view constants to the closure classes, which pass them back
     * to setViewByStatus.
     */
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
    public void startPayTask() {
        // A null task leaves totalFee as read from the bundle.
        startPayTask(null);
    }

    @Override
    public void startPayTask(PayTaskInfo taskInfo) {
        // With no channel chosen, the user sees a toast and the host gets a failed result; no
        // request is sent.
        if (payChannel == null) {
            Toast.makeText(mParent, R.string.wellebex_pay_channel_none, Toast.LENGTH_SHORT).show();
            responseFail(getString(R.string.wellebex_pay_channel_none));
            return;
        }
        // 宿主给出的任务带本次金额(如充值金额)
        if (taskInfo != null) {
            totalFee = taskInfo.getTotalFee();
        }
        // The Ali credit channel reaches startPayFactory only after the server reports the user as
        // signed, or after the user agrees in the dialog and signing succeeds.
        if (payChannel == PayChannel.AliCreditPay) {
            checkIsUserSigned();
        } else {
            startPayFactory();
        }
    }

    /**
     * 获取支付方式列表
     */
    private void getPayChannelHttp() {
        // The progress started here is ended by PayFragmentClosure in both its success and failure
        // callbacks; the fail view's click calls this method again.
        startProgress();
        PayRequestManager.getPayChannelRes(mParent, hosId, resourceType, bizType, new PayFragmentClosure(this));
    }

    /**
     * 启动支付的过程
     */
    private void startPayFactory() {
        // 先为业务建支付订单，再按渠道支付(就诊卡余额支付转到就诊卡支付界面)
        mParent.showProgressDialog();
        // costIds is a comma-separated string: parts are trimmed and empty ones dropped, so "12,
        // ,34" becomes ["12","34"], and a null string gives an empty array.
        JSONArray costIdArray = new JSONArray();
        for (String id : costIds == null ? new String[0] : costIds.split(",")) {
            if (id.trim().length() > 0) {
                costIdArray.put(id.trim());
            }
        }
        // payChannel must be non-null here because its code goes into the request; startPayTask
        // checks it before any path that reaches this method.
        PayRequestManager.getSingleHosCreateOrderRes(mParent, hosId, bizType, bizId, costIdArray, patId, pcId, totalFee, payChannel.getCode(),
                new IHttpRequestListener<PayCreateOrderRes>() {
                    @Override
                    public void onSuccess(PayCreateOrderRes res, List<PayCreateOrderRes> list, String msg) {
                        mParent.hideProgressDialog();
                        // The order id and trade are kept on the fragment because startMedCardPay
                        // forwards them to the next screen.
                        orderId = res.getOrderId();
                        orderTrade = res.getOrderTrade();
                        payTaskInfo = new PayTaskInfo(payChannel, channelName, hosId, bizType, bizId, totalFee);
                        payTaskInfo.setCpUseId(cpUseId);
                        payTaskInfo.setResourceIds(costIds);
                        payTaskInfo.setResourceType(resourceType);
                        payFactory.setOrderId(orderId);
                        // For Medcard the factory only stores the task and trade, and the payment
                        // continues in RechargeCardPayActivity. Other channels run through
                        // processPayTask, whose outcome reaches the host through the listener
                        // given to PayFactory.
                        if (payChannel == PayChannel.Medcard) {
                            payFactory.setPayTaskInfo(payTaskInfo);
                            payFactory.setOrderTrade(orderTrade);
                            startMedCardPay();
                        } else {
                            payFactory.processPayTask(payTaskInfo);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mParent.hideProgressDialog();
                        responseFail(msg);
                    }
                });
    }

    /**
     * Enables or disables every channel row; if the layout is still null the loop does not run.
     */
    public void setPayChannelState(boolean bool) {
        for (int i = 0; payChannelDynamicLayout != null && i < payChannelDynamicLayout.getChildCount(); i++) {
            payChannelDynamicLayout.getChildAt(i).setEnabled(bool);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_fragment;
    }

    @Override
    protected void initLayout() {
        // A host that does not implement an interface gets no callbacks of that kind; each later
        // use checks for null.
        payResponseListener = mParent instanceof IPayResponseListener ? (IPayResponseListener) mParent : null;
        payChannelListener = mParent instanceof IPayChannelListener ? (IPayChannelListener) mParent : null;
        // Without arguments or without a bizType key, the fragment shows the fail view and never
        // creates PayFactory or loads channels, which is why onDestroy checks payFactory for null.
        if (!getBundleData()) {
            setViewByStatus(FAIL_VIEW);
            return;
        }
        payFactory = new PayFactory(mParent, payResponseListener);
        payFactory.init();
        getPayChannelHttp();
    }

    private boolean getBundleData() {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE)) {
            return false;
        }
        bizType = args.getInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE);
        bizId = args.getLong(PayContants.BUNDLE_DATA_PAY_BIZ_ID);
        hosId = args.getLong(PayContants.BUNDLE_DATA_HOS_ID);
        // A hosId of zero or less, including a missing key, is replaced by the server-wide
        // hospital id, but only when that id is all digits, so parseLong cannot throw here.
        if (hosId <= 0 && WellebexServerManager.getWellebexHosId().matches("\\d+")) {
            hosId = Long.parseLong(WellebexServerManager.getWellebexHosId());
        }
        totalFee = args.getDouble(PayContants.BUNDLE_DATA_TOTAL_FEE);
        cpUseId = args.getString(PayContants.BUNDLE_DATA_CPUSE_ID);
        costIds = args.getString(PayContants.BUNDLE_DATA_FEE_LIST);
        patName = args.getString(PayContants.BUNDLE_DATA_PAT_NAME);
        patId = args.getLong(PayContants.BUNDLE_DATA_PAT_ID);
        pcId = args.getLong(PayContants.BUNDLE_DATA_PC_ID);
        pcNum = args.getString(PayContants.BUNDLE_DATA_PC_NUM);
        pcName = args.getString(PayContants.BUNDLE_DATA_PC_NAME);
        countDown = args.getLong(PayContants.BUNDLE_DATA_COUNT_DOWN);
        resourceType = args.getInt(PayContants.BUNDLE_DATA_PAY_RESOURCE_TYPE);
        // Both flags default to true when absent.
        hasMedCardPay = args.getBoolean(PayContants.BUNDLE_DATA_HAS_MEDCARD_CHANNEL, true);
        payChannelDefSel = args.getBoolean(PayContants.BUNDLE_DATA_PAY_CHANNEL_DEFAULT, true);
        return true;
    }

    /**
     * 获取用户是否签约
     */
    private void checkIsUserSigned() {
        // PayFragmentClosure3 hides this progress dialog in both of its callbacks.
        mParent.showProgressDialog();
        PayRequestManager.checkIsSignedRes(mParent, hosId, resourceType, new PayFragmentClosure3(this));
    }

    @Override
    public void creditCancel() {
        // Reports the credit flow to the host as a cancelled payment; PayFragmentClosure3 and
        // PayFragmentClosure4 also call it when their requests fail.
        responseFail(getString(R.string.wellebex_pay_cancel));
    }

    @Override
    public void creditConfirm() {
        // Asks the server to sign the user up for the chosen channel; on success
        // PayFragmentClosure4 goes on to create the order.
        mParent.showProgressDialog();
        PayRequestManager.doUserSignRes(mParent, hosId, bizType, PayContants.BUNDLE_DATA_PAY_RETURN_URL, resourceType,
                payChannel.getCode(), new PayFragmentClosure4(this));
    }

    /**
     * The dialog is not cancelable, so the user has to press one of the two buttons, and each
     * button reaches exactly one listener method.
     */
    protected void doUserSignConfirmProcess(final IPayCreditConfirmListener listener) {
        new MaterialDialog.Builder(mParent).content(R.string.wellebex_pay_credit_sign_confirm).positiveText(R.string.wellebex_pay_credit_sign)
                .negativeText(R.string.wellebex_pay_credit_cancel).cancelable(false).callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        listener.creditConfirm();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        listener.creditCancel();
                    }
                }).show();
    }

    /**
     * 过滤掉不需要的支付方式
     */
    private List<PayChannelRes> getFilterChannelList(List<PayChannelRes> origList) {
        // 去掉本应用不认识的渠道；不用卡余额支付时去掉就诊卡；要付费时去掉免费渠道
        List<PayChannelRes> list = new ArrayList<PayChannelRes>();
        // A null list gives an empty result, which PayFragmentClosure shows as the empty view.
        for (int i = 0; origList != null && i < origList.size(); i++) {
            PayChannel channel = getPayChannel(origList.get(i));
            // For example, with totalFee 25.0 a ForFree entry is dropped, and with hasMedCardPay
            // false a Medcard entry is dropped; an entry whose code matches no PayChannel is
            // dropped in every case.
            if (channel != null && (channel != PayChannel.Medcard || hasMedCardPay) && (channel != PayChannel.ForFree || totalFee <= 0)) {
                list.add(origList.get(i));
            }
        }
        return list;
    }

    /** 渠道码对应的支付渠道 */
    private static PayChannel getPayChannel(PayChannelRes res) {
        // Linear scan of the enum; a null code from the server never matches and yields null.
        for (PayChannel channel : PayChannel.values()) {
            if (res.getChannel() != null && channel.getCode() == res.getChannel()) {
                return channel;
            }
        }
        return null;
    }

    /**
     * 绑定每一个View的事件
     */
    private void showSuccessView(List<PayChannelRes> list) {
        // Clears old rows so that rendering again does not duplicate them.
        payChannelDynamicLayout.removeAllViews();
        // -1 means no channel is remembered for this bizType.
        int cached = mParent.getSharedPreferences(PayContants.XML_CHANNEL_CACHE, Context.MODE_PRIVATE).getInt(PayContants.XML_CHANNEL_CACHE + bizType, -1);
        View defaultView = null;
        for (PayChannelRes res : list) {
            PayChannel channel = getPayChannel(res);
            View item = getPayChannelItemView(channel, res);
            payChannelDynamicLayout.addView(item);
            // The first row becomes the default and any later row whose code equals the cached one
            // replaces it; if the cached code matches the third row, the third row is chosen.
            if (defaultView == null || channel.getCode() == cached) {
                defaultView = item;
            }
        }
        // 默认选中上次用过的(没有则第一个)支付方式
        if (payChannelDefSel && defaultView != null) {
            // Calling the click listener directly makes the default behave like a real tap: it is
            // checked, saved again and announced to IPayChannelListener.
            onChannelSelectListener.onClickEffective(defaultView);
        }
    }

    protected View getPayChannelItemView(PayChannel channel, PayChannelRes channelRes) {
        // Inflated against the list layout for its layout params but not attached; showSuccessView
        // adds it.
        View item = LayoutInflater.from(mParent).inflate(R.layout.pay_channel_item, payChannelDynamicLayout, false);
        String name = channelRes.getChannelName();
        ((TextView) item.findViewById(R.id.payChannelItemName)).setText(name == null || name.length() == 0 ? getString(channel.getName()) : name);
        ((TextView) item.findViewById(R.id.payChannelItemDesc)).setText(channelRes.getChannelDesc());
        ((ImageView) item.findViewById(R.id.payChannelItemCheck)).setImageResource(getPayChannelCheckResouce(channel == payChannel));
        // The order {channel, response} must match the casts in onChannelSelectListener.
        item.setTag(new Object[]{channel, channelRes});
        item.setOnClickListener(onChannelSelectListener);
        return item;
    }

    //获取支付通道对应的图标资源
    protected int getPayChannelCheckResouce(boolean ispayChannel) {
        return ispayChannel ? R.drawable.pay_channel_checked : R.drawable.pay_channel_unchecked;
    }

    @Override
    public void onDestroy() {
        // payFactory is null when initLayout stopped at invalid arguments.
        if (payFactory != null) {
            payFactory.destroy();
        }
        super.onDestroy();
    }

    /**
     * 获取医保路由后台执行动作
     */
    protected native BaseJSONObject getMedCardPayParam();

    /**
     * Besides the bundle values it sends orderId and orderTrade, which are set only by a
     * successful order creation in startPayFactory, so it must run after that.
     */
    protected void startMedCardPay() {
        // 就诊卡余额支付：带上订单与就诊人、就诊卡，到就诊卡支付界面
        Intent intent = new Intent(mParent, RechargeCardPayActivity.class);
        intent.putExtra(PayContants.BUNDLE_DATA_HOS_ID, hosId);
        intent.putExtra(PayContants.BUNDLE_DATA_TOTAL_FEE, totalFee);
        intent.putExtra(PayContants.BUNDLE_DATA_CPUSE_ID, cpUseId);
        intent.putExtra(PayContants.BUNDLE_DATA_FEE_LIST, costIds);
        intent.putExtra(PayContants.BUNDLE_DATA_PAT_NAME, patName);
        intent.putExtra(PayContants.BUNDLE_DATA_PAT_ID, patId);
        intent.putExtra(PayContants.BUNDLE_DATA_PC_ID, pcId);
        intent.putExtra(PayContants.BUNDLE_DATA_PC_NUM, pcNum);
        intent.putExtra(PayContants.BUNDLE_DATA_PC_NAME, pcName);
        intent.putExtra(PayContants.BUNDLE_DATA_COUNT_DOWN, countDown);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, bizType);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_BIZ_ID, bizId);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_ORDERID, orderId);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_TRADE, orderTrade);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_CHANNEL_NAME, channelName);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_RESOURCE_TYPE, resourceType);
        startActivity(intent);
    }

    /** 本次支付任务 */
    private PayTaskInfo payTaskInfo;
    /** 为本次支付建的订单 */
    private long orderId;
    /**
     * Set from the order response and given both to PayFactory and to the med-card screen.
     */
    private String orderTrade;

    /** 支付未能发起：告诉宿主 */
    private void responseFail(String msg) {
        // With no host listener the failure is not reported anywhere.
        if (payResponseListener != null) {
            PayResultData data = new PayResultData();
            data.setPayChannel(payChannel);
            data.setPayChannelName(channelName);
            data.setMsg(msg);
            payResponseListener.onPayResult(false, data);
        }
    }
}
