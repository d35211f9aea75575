/*
 * Covers the registration flow on service 60060. It reads the fee and options for a schedule,
 * sends SMS or voice verification codes, records agreement to the notice, submits, and then lists,
 * views, cancels and deletes registrations. Each public method builds a body, usually starting
 * from param with one key, and sends it through post with a response class. Calls with a Boolean
 * listener pass null as the class.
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
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.netbus.v1.response.register.RegisterListRes;
import com.wellebex.netbus.v1.response.register.RegisterOptionListRes;
import com.wellebex.netbus.v1.response.register.RegisterSubmitRes;
import com.wellebex.netbus.v1.response.schedule.ScheduleFeeRes;

import java.util.Map;

import org.json.JSONObject;

/**
 * 挂号业务请求（服务号60060）：费用、挂号选项、短信验证码、提交、我的挂号、详情、退号、删除
 */
public class RegisterRequestManager extends BaseRequestManager {

	/**
	 * Sub-codes in method order: 100 fee, 110 options, 120 SMS code, 130 voice code, 140 notice
	 * agreement, 200 submit, 300 list, 310 detail, 320 cancel, 330 delete.
	 */
	private static final String SUB_CODE_100 = "100";
	private static final String SUB_CODE_110 = "110";
	private static final String SUB_CODE_120 = "120";
	private static final String SUB_CODE_130 = "130";
	private static final String SUB_CODE_140 = "140";
	private static final String SUB_CODE_200 = "200";
	private static final String SUB_CODE_300 = "300";
	private static final String SUB_CODE_310 = "310";
	private static final String SUB_CODE_320 = "320";
	private static final String SUB_CODE_330 = "330";

	/**
	 * The wildcard types let any listener and class pair compile without a match, so each caller
	 * must pair its listener with the right response class.
	 */
	private static void post(Context ctx, String sub, BaseJSONObject param, IHttpRequestListener<?> listener, Class<?> cls) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60060", sub);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(listener), cls, getBaseSecurityConfig());
	}

	/**
	 * Starts a body with a single entry; callers add further keys to the returned object.
	 */
	private static BaseJSONObject param(String key, Object value) {
		BaseJSONObject param = new BaseJSONObject();
		param.put(key, value);
		return param;
	}

	/** 排班挂号费用 */
	public static void getScheduleFeeRes(Context ctx, long schId, IHttpRequestListener<ScheduleFeeRes> listener) {
		post(ctx, SUB_CODE_100, param("schId", schId), listener, ScheduleFeeRes.class);
	}

	/** 挂号需选择的选项（如初诊/复诊） */
	public static void getRegisterOptionListRes(Context ctx, long schId, IHttpRequestListener<RegisterOptionListRes> listener) {
		post(ctx, SUB_CODE_110, param("schId", schId), listener, RegisterOptionListRes.class);
	}

	/** 发送挂号短信验证码到就诊人手机（未绑卡挂号时） */
	public static void getRegSmsCodeRes(Context ctx, String phoneNo, String idCardNo, String patName, IHttpRequestListener<Boolean> listener) {
		// The SMS and voice code requests send the same three fields and differ only in sub-code.
		BaseJSONObject param = param("phoneNo", phoneNo);
		param.put("idCardNo", idCardNo);
		param.put("patName", patName);
		post(ctx, SUB_CODE_120, param, listener, null);
	}

	/** 语音播报挂号验证码到就诊人手机 */
	public static void getRegVoiceCodeRes(Context ctx, String phoneNo, String idCardNo, String patName, IHttpRequestListener<Boolean> listener) {
		BaseJSONObject param = param("phoneNo", phoneNo);
		param.put("idCardNo", idCardNo);
		param.put("patName", patName);
		post(ctx, SUB_CODE_130, param, listener, null);
	}

	/** 登记用户已同意挂号须知 */
	public static void agreeRegNoticeRes(Context ctx, IHttpRequestListener<Boolean> listener) {
		post(ctx, SUB_CODE_140, new BaseJSONObject(), listener, null);
	}

	/** 提交挂号 */
	public static void submitRegisterRes(Context ctx, long schId, String takeIndex, int regType, long patId, long pcId, String vcode,
										 Map<String, String> regOptions, IHttpRequestListener<RegisterSubmitRes> listener) {
		BaseJSONObject param = param("schId", schId);
		param.put("takeIndex", takeIndex);
		param.put("regType", regType);
		param.put("patId", patId);
		// A pcId of zero or below is sent as null, the same rule as in the queue list call.
		param.put("pcId", pcId <= 0 ? null : pcId);
		param.put("vcode", vcode);
		// regOptions is sent as a JSON string, not a nested object; for example, a map with the
		// single entry visit→1 becomes the string {"visit":"1"}. A null map sends null.
		param.put("regOptions", regOptions == null ? null : new JSONObject(regOptions).toString());
		post(ctx, SUB_CODE_200, param, listener, RegisterSubmitRes.class);
	}

	/** 我的挂号列表 */
	public static void getRegisterListRes(Context ctx, Long patId, IHttpRequestListener<RegisterListRes> listener) {
		// patId is boxed here, unlike the other ids in this class, so a null can be passed
		// through.
		post(ctx, SUB_CODE_300, param("patId", patId), listener, RegisterListRes.class);
	}

	/** 挂号详情 */
	public static void getRegisterDetailRes(Context ctx, long regId, IHttpRequestListener<RegisterDetailRes> listener) {
		post(ctx, SUB_CODE_310, param("regId", regId), listener, RegisterDetailRes.class);
	}

	/** 退号（取消预约） */
	public static void cancelRegisterRes(Context ctx, long regId, long patId, IHttpRequestListener<Boolean> listener) {
		BaseJSONObject param = param("regId", regId);
		// Cancel sends both ids, while delete sends only regId.
		param.put("patId", patId);
		post(ctx, SUB_CODE_320, param, listener, null);
	}

	/** 删除挂号记录 */
	public static void deleteRegisterRes(Context ctx, long regId, IHttpRequestListener<Boolean> listener) {
		post(ctx, SUB_CODE_330, param("regId", regId), listener, null);
	}
}
