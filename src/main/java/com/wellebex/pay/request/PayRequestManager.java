/*
 * Static helpers for the payment HTTP calls. Each method builds a URL from the server-wide
 * hospital id plus a service code and sub-code, and fills a BaseJSONObject with its arguments. It
 * then posts that object through CloudUtil.ajaxPost with the REST header and the base security
 * config. The listener is wrapped in a CommonCallBack together with the response class the reply
 * is read into. No method returns a value, so results arrive only through the listener.
 * PayFragment uses the channel-list, single-hospital order, sign-check and sign calls.
 */
package com.wellebex.pay.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;
import com.wellebex.netbus.v1.response.recharge.RechargePageListRes;
import com.wellebex.pay.response.PayChannelRes;
import com.wellebex.pay.response.PayCreateOrderRes;
import com.wellebex.pay.response.PayCreditSignRes;
import com.wellebex.pay.response.PayOrderStatusRes;
import com.wellebex.pay.response.PaySignatureRes;
import com.wellebex.pay.response.PaySyncRes;

import org.json.JSONArray;

public class PayRequestManager extends BaseRequestManager {
    /**
     * Service codes and sub-codes combined into the URLs; one sub-code string can serve several
     * services, as SUB_CODE_100 does with BUS_60310 and with the recharge service.
     */
    private static final String BUS_60310 = "60310";
    private static final String BUS_80110 = "80110";
    private static final String BUS_60082 = "60082";
    private static final String SUB_CODE_100 = "100";
    private static final String SUB_CODE_110 = "110";
    private static final String SUB_CODE_003 = "003";
    private static final String SUB_CODE_101 = "101";
    private static final String SUB_CODE_102 = "102";

    /**
     * 创建订单,单院的
     */
    public static void getSingleHosCreateOrderRes(Context context, Long hosId, Integer bizType, Long bizId, JSONArray costIds, Long patId, Long pcId, Double tradeFee, Integer channel, IHttpRequestListener<PayCreateOrderRes> iHttpRequestListener) {
        // The URL uses the server-wide hospital id, while the hosId argument goes only into the
        // body, so the two may differ.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60310, SUB_CODE_100);

        BaseJSONObject params = new BaseJSONObject();
        params.put("hosId", hosId);
        params.put("bizType", bizType);
        params.put("bizId", bizId);
        // costIds goes out as a JSON array, for example ["12","34"] as built by PayFragment.
        params.put("costIds", costIds);
        params.put("patId", patId);
        params.put("pcId", pcId);
        // This order puts the amount under tradeFee and the channel under channel; the
        // cloud-hospital order uses bizAmount and payBy instead.
        params.put("tradeFee", tradeFee);
        params.put("channel", channel);

        // getRestRequestHeader(true) and getBaseSecurityConfig come from BaseRequestManager and
        // are used by every call in this class.
        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PayCreateOrderRes.class, getBaseSecurityConfig());
    }

    /**
     * 判断是否签约用户
     */
    public static void checkIsSignedRes(Context context, Long hosId, Integer resouceType, IHttpRequestListener<PayCreditSignRes> iHttpRequestListener) {
        String url = WellebexUrlManager.getPayBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60082, "122");

        BaseJSONObject params = new BaseJSONObject();
        params.put("hosId", hosId);
        params.put("resourceType", resouceType);
        // If the current user id is missing or not a number, the exception is swallowed and the
        // request is sent without usId.
        try {
            params.put("usId", Long.parseLong(WellebexUserManager.getInstance().getUsId()));
        } catch (Exception e) {
        }

        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PayCreditSignRes.class, getBaseSecurityConfig());
    }

    /**
     * 用户签约支付
     */
    public static void doUserSignRes(Context context, Long hosId, Integer billType, String returnUrl, Integer resouceType, Integer channel, IHttpRequestListener<PaySignatureRes> iHttpRequestListener) {
        // Signs the user up for the given channel; billType is sent under the bizType key.
        String url = WellebexUrlManager.getPayBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60082, "120");

        BaseJSONObject params = new BaseJSONObject();
        params.put("hosId", hosId);
        params.put("bizType", billType);
        params.put("returnUrl", returnUrl);
        params.put("resourceType", resouceType);
        params.put("channel", channel);
        // usId is handled as in checkIsSignedRes: left out when it cannot be parsed.
        try {
            params.put("usId", Long.parseLong(WellebexUserManager.getInstance().getUsId()));
        } catch (Exception e) {
        }

        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PaySignatureRes.class, getBaseSecurityConfig());
    }

    /**
     * 创建订单,云医院的
     */
    public static void getYunHosCreateOrderRes(Context context, Long hosId, Integer billType, Long billId, JSONArray costIds, Long patId, Long pcId, Double bizAmount, Integer payBy, IHttpRequestListener<PayCreateOrderRes> iHttpRequestListener) {
        // Cloud-hospital variant of order creation: it has the same body shape as the
        // single-hospital order but goes to a different service, with the amount under bizAmount
        // and the channel under payBy.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), BUS_80110, "110");

        BaseJSONObject params = new BaseJSONObject();
        params.put("hosId", hosId);
        params.put("bizType", billType);
        params.put("bizId", billId);
        params.put("costIds", costIds);
        params.put("patId", patId);
        params.put("pcId", pcId);
        params.put("bizAmount", bizAmount);
        params.put("payBy", payBy);

        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PayCreateOrderRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取支付方式列表
     */
    public static void getPayChannelRes(Context context, Long hosId, Integer resourceType, Integer bizType, final IHttpRequestListener<PayChannelRes> iHttpRequestListener) {
        // CommonCallBack reads the reply into PayChannelRes items, and PayFragmentClosure uses the
        // list argument of onSuccess.
        String url = WellebexUrlManager.getPayBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60082, "100");

        BaseJSONObject params = new BaseJSONObject();
        params.put("hosId", hosId);
        params.put("resourceType", resourceType);
        params.put("bizType", bizType);

        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PayChannelRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取签名信息
     */
    public static void getSignatureRes(Context context, Long hosId, Integer billType, Integer channel, Long orderId, String cpUseId, String openId, Integer resouceType, String returnUrl, IHttpRequestListener<PaySignatureRes> iHttpRequestListener) {
        // Sends the order id with cpUseId, openId, resourceType and returnUrl; billType goes out
        // under the bizType key.
        String url = WellebexUrlManager.getPayBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60082, SUB_CODE_101);

        BaseJSONObject params = new BaseJSONObject();
        params.put("hosId", hosId);
        params.put("bizType", billType);
        params.put("channel", channel);
        params.put("orderId", orderId);
        params.put("cpUseId", cpUseId);
        params.put("openId", openId);
        params.put("resourceType", resouceType);
        params.put("returnUrl", returnUrl);

        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PaySignatureRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取支付状态相应结果
     */
    public static void getPaySyncRes(Context context, Long hosId, Long orderId, Integer channel, Integer resouceType, IHttpRequestListener<PaySyncRes> iHttpRequestListener) {
        // isInterceptMsg is always sent as true; the other fields come from the arguments.
        String url = WellebexUrlManager.getPayBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60082, SUB_CODE_102);

        BaseJSONObject params = new BaseJSONObject();
        params.put("resourceType", resouceType);
        params.put("hosId", hosId);
        params.put("orderId", orderId);
        params.put("channel", channel);
        params.put("isInterceptMsg", true);

        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PaySyncRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取支付状态
     */
    public static void getOrderPayStatusRes(Context context, Long hosId, Long orderId, IHttpRequestListener<PayOrderStatusRes> iHttpRequestListener) {
        // Only hosId and orderId go into the body.
        String url = WellebexUrlManager.getPayBusUrl(WellebexServerManager.getWellebexHosId(), BUS_60082, SUB_CODE_003);
        BaseJSONObject param = new BaseJSONObject();
        param.put("hosId", hosId);
        param.put("orderId", orderId);

        CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), PayOrderStatusRes.class, getBaseSecurityConfig());
    }

    /**
     * 就诊卡余额(充值服务 60160/100)
     */
    public static void getRechargeBalanceRes(Context context, Long patId, Long pcId, IHttpRequestListener<RechargeBalanceRes> iHttpRequestListener) {
        // Uses the fee URL builder, and the body holds only patId and pcId.
        String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60160", SUB_CODE_100);
        BaseJSONObject param = new BaseJSONObject();
        param.put("patId", patId);
        param.put("pcId", pcId);

        CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), RechargeBalanceRes.class, getBaseSecurityConfig());
    }

    /**
     * 就诊卡充值记录(分页, 60160/110)
     */
    public static void getRechargeListRes(Context context, Long patId, Long pcId, int pageIndex, int pageSize, IHttpRequestListener<RechargePageListRes> iHttpRequestListener) {
        // pageIndex and pageSize go to the server unchanged; this class does not check their range
        // or whether counting starts at zero or one.
        String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60160", SUB_CODE_110);
        BaseJSONObject param = new BaseJSONObject();
        param.put("patId", patId);
        param.put("pcId", pcId);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);

        CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), context, new CommonCallBack<>(iHttpRequestListener), RechargePageListRes.class, getBaseSecurityConfig());
    }
}
