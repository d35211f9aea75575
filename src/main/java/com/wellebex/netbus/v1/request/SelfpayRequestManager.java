/*
 * Builds and sends the fee-payment queries for pending bills and past payments. Every method
 * builds a URL with WellebexUrlManager.getFeeRestBusUrl from the hospital id in
 * WellebexServerManager, the shared code "60150" and one sub-code constant. It fills a
 * BaseJSONObject with the caller's arguments and passes it to CloudUtil.ajaxPost. The headers and
 * security config come from BaseRequestManager, and the listener is wrapped in a CommonCallBack.
 * The class keeps no state of its own, so the methods can be called in any order.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyListRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingListRes;

import java.util.List;

import org.json.JSONArray;

public class SelfpayRequestManager extends BaseRequestManager {

	/**
	 * The sub-codes 306 to 311 each select one endpoint under the shared code, and each one is
	 * used by exactly one method below, in declaration order.
	 */
	private static final String SUB_CODE_306 = "306";
	private static final String SUB_CODE_307 = "307";
	private static final String SUB_CODE_308 = "308";
	private static final String SUB_CODE_309 = "309";
	private static final String SUB_CODE_310 = "310";
	private static final String SUB_CODE_311 = "311";

	/**
	 * 查询待缴费账单列表
	 * @param context
	 * @param pageIndex
	 * @param pageSize
	 * @param patId
	 * @param startDate
	 * @param endDate
	 * @param patCardNo
	 * @param pcId
	 * @param callBack
	 */
	public static void getSelfpayPendingListRes(Context context, int pageIndex, int pageSize, long patId, String startDate, String endDate, String patCardNo, long pcId,
												IHttpRequestListener<SelfpayPendingListRes> callBack) {
		// The hospital id is read here for the URL and read again below for the body, so both come
		// from the same WellebexServerManager value at call time.
		String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60150", SUB_CODE_306);

		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("pageIndex", pageIndex);
		paramDict.put("pageSize", pageSize);
		try {
			// Long.parseLong throws on null or non-numeric text. The empty catch then swallows it,
			// so the request still goes out, only without hosId in the body.
			paramDict.put("hosId", Long.parseLong(WellebexServerManager.getWellebexHosId()));
		} catch (Exception e) {
		}
		// A zero or negative patId is treated as not given and is put as null. For example, patId
		// 0 is sent as null and patId 12 is sent as 12; pcId below follows the same rule.
		paramDict.put("patId", patId <= 0 ? null : patId);
		paramDict.put("startDate", startDate);
		paramDict.put("endDate", endDate);
		paramDict.put("patCardNo", patCardNo);
		paramDict.put("pcId", pcId <= 0 ? null : pcId);

		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				SelfpayPendingListRes.class, getBaseSecurityConfig());
	}

	/**
	 * 查询待缴费账单详情
	 * @param context
	 * @param patId
	 * @param fees
	 * @param patCardType
	 * @param patCardNo
	 * @param isHtml
	 * @param accessVisitNo
	 * @param callBack
	 */
	public static void getSelfpayPendingDetailRes(Context context, Long patId,
												  JSONArray fees, Integer patCardType,
												  String patCardNo, Integer isHtml,
												  String accessVisitNo, IHttpRequestListener<SelfpayPendingDetailRes> callBack) {
		// The fees array is put into the body as the caller built it; it is not copied or checked
		// here.
		String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60150", SUB_CODE_307);

		BaseJSONObject paramDict = new BaseJSONObject();
		try {
			paramDict.put("hosId", Long.parseLong(WellebexServerManager.getWellebexHosId()));
		} catch (Exception e) {
		}
		// These boxed arguments are put unchanged, without the non-positive check used by the list
		// query. A caller with no value must pass null itself.
		paramDict.put("patId", patId);
		paramDict.put("patCardType", patCardType);
		paramDict.put("patCardNo", patCardNo);
		paramDict.put("isHtml", isHtml);
		paramDict.put("accessVisitNo", accessVisitNo);
		paramDict.put("fees", fees);

		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				SelfpayPendingDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * 查询缴费历史记录
	 * @param context
	 * @param patId
	 * @param pageIndex
	 * @param pageSize
	 * @param startDate
	 * @param endDate
	 * @param pcId
	 * @param callBack
	 */
	public static void getSelfpayHistroyListRes(Context context,long patId, Integer pageIndex, Integer pageSize, String startDate, String endDate, long pcId,
												IHttpRequestListener<SelfpayHistroyListRes> callBack) {
		// Unlike the pending list query, this history query puts no hosId into the body; the
		// hospital only reaches the server through the URL.
		String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60150", SUB_CODE_308);

		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("pageIndex", pageIndex);
		paramDict.put("pageSize", pageSize);
		// Non-positive patId and pcId become null, as in the pending list query.
		paramDict.put("patId", patId <= 0 ? null : patId);
		paramDict.put("startDate", startDate);
		paramDict.put("endDate", endDate);
		paramDict.put("pcId", pcId <= 0 ? null : pcId);
		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				SelfpayHistroyListRes.class, getBaseSecurityConfig());
	}

	/**
	 * 查询缴费历史详情
	 * @param context
	 * @param patId
	 * @param costId
	 * @param orderId
	 * @param tradeNo
	 * @param callBack
	 */
	public static void getSelfpayHistroyDetailRes(Context context, long patId, long costId, long orderId,String tradeNo,
												  IHttpRequestListener<SelfpayHisDetailRes> callBack) {
		String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60150", SUB_CODE_309);

		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("patId", patId <= 0 ? null : patId);
		// costId and orderId follow the same rule: 0 or below is sent as null. tradeNo is passed
		// through as given.
		paramDict.put("costId", costId <= 0 ? null : costId);
		paramDict.put("orderId", orderId <= 0 ? null : orderId);
		paramDict.put("tradeNo", tradeNo);

		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				SelfpayHisDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * 查询同工作流待缴费账单详情
	 * @param context
	 * @param patId 就诊人ID
	 * @param pcId 就诊关联卡号
	 * @param callBack
	 */
	public static void getSelfpayPendingDetailRes(Context context, Long patId, Long pcId,
												  IHttpRequestListener<SelfpayPendingDetailRes> callBack) {
		// This overload shares its name with the sub-code 307 method, but it calls sub-code 310
		// with only patId and pcId. Java picks the overload by its parameter list.
		String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60150", SUB_CODE_310);

		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("patId", patId);
		paramDict.put("pcId", pcId);
		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				SelfpayPendingDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * 订阅自费收费结果
	 * @param context
	 * @param patId
	 * @param costIds
	 * @param isInterceptMsg 为true时附带isInterceptMsg参数
	 * @param callBack
	 */
	public static void checkSelfPayStatusRes(Context context, Long patId, List<Long> costIds, boolean isInterceptMsg,
											 IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getFeeRestBusUrl(WellebexServerManager.getWellebexHosId(), "60150", SUB_CODE_311);

		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("patId", patId);
		// When costIds is null, the costIds key is left out entirely. An empty list still sends an
		// empty array.
		if (costIds != null) {
			JSONArray callPhoneArray = new JSONArray();
			for (Long cost : costIds) {
				callPhoneArray.put(cost);
			}
			paramDict.put("costIds", callPhoneArray);
		}
		// isInterceptMsg is only added when true; passing false leaves the key absent rather than
		// sending false.
		if (isInterceptMsg) {
			paramDict.put("isInterceptMsg", true);
		}

		// The response class is null here even though the listener is typed Boolean, so no
		// response model is named for this call.
		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				null, getBaseSecurityConfig());
	}
}
