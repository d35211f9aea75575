/*
 * Talks to the user-account UDB services rather than the hospital REST bus. It covers device
 * registration, login, token refresh, logout, profile read and update, password check,
 * phone-number change and head-photo upload. URLs come from getUdbBusUrl with a bus code and
 * sub-code, with no hospital id. Device upload, login and token refresh pass false to
 * getUdbRequestHeader; every other call passes true. Each password parameter is run through
 * getPublicKeySignature before it is put in a body. Every call with a Boolean result goes through
 * the shared post helper.
 */
package com.wellebex.netbus.v1.request;

import com.wellebex.netbus.v1.response.user.UserPhotoRes;
import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.netbus.v1.response.user.UserEquipmentRes;
import com.wellebex.netbus.v1.response.user.UserInfoRes;

public class UserRequestManager extends BaseRequestManager {
	/**
	 * Only two bus codes are named as constants; bus 10003 and several sub-codes are written
	 * inline at the call sites.
	 */
	private static final String BUS_10001 = "10001";  // 用户认证
	private static final String SUB_CODE_100 = "100"; // 上传设备信息, 获取设备唯一码
	private static final String SUB_CODE_101 = "101"; // 用户登录
	private static final String SUB_CODE_102 = "102"; // 刷新访问令牌
	private static final String BUS_10004 = "10004";  // 用户信息
	/**
	 * Shares the value 100 with SUB_CODE_100 but is used under bus 10004.
	 */
	private static final String SUB_CODE_100_INFO = "100"; // 获取用户信息

	/**
	 * 上传设备信息
	 */
	public static void getEquipmentInfoRes(Context context, String model, String imei, String mac, String ip,
										   IHttpRequestListener<UserEquipmentRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl(BUS_10001, SUB_CODE_100);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("model", model);
		paramDict.put("imei", imei);
		paramDict.put("mac", mac);
		paramDict.put("ip", ip);
		// terminalType is fixed to 1 here and at login.
		paramDict.put("terminalType", 1);
		CloudUtil.ajaxPost(url, paramDict, getUdbRequestHeader(false), context,
				new CommonCallBack<UserEquipmentRes>(callBack), UserEquipmentRes.class, getBaseSecurityConfig());
	}

	/**
	 * 用刷新令牌换取新的访问令牌
	 */
	public static void getRefreshAccessTokenRes(Context context, String refreshToken,
												IHttpRequestListener<UserAccessTokenRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl(BUS_10001, SUB_CODE_102);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("refreshToken", refreshToken);
		// Passes false to the header, like device upload and login.
		CloudUtil.ajaxPost(url, paramDict, getUdbRequestHeader(false), context,
				new CommonCallBack<UserAccessTokenRes>(callBack), UserAccessTokenRes.class, getBaseSecurityConfig());
	}

	/**
	 * 用户登录: 手机号 + 密码(公钥加密), 返回访问令牌
	 */
	public static void getUserLoginRes(Context context, String phoneNum, String password,
									   IHttpRequestListener<UserAccessTokenRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl(BUS_10001, SUB_CODE_101);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		// The password is passed through getPublicKeySignature before it goes into the body.
		paramDict.put("password", getPublicKeySignature(password));
		paramDict.put("terminalType", 1);
		CloudUtil.ajaxPost(url, paramDict, getUdbRequestHeader(false), context,
				new CommonCallBack<UserAccessTokenRes>(callBack), UserAccessTokenRes.class, getBaseSecurityConfig());
	}

	/**
	 * 获取当前令牌(请求头access_token)用户的基本信息
	 */
	public static void getUserInfoRes(Context context, IHttpRequestListener<UserInfoRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl(BUS_10004, SUB_CODE_100_INFO);
		CloudUtil.ajaxPost(url, new BaseJSONObject(), getUdbRequestHeader(true), context,
				new CommonCallBack<UserInfoRes>(callBack), UserInfoRes.class, getBaseSecurityConfig());
	}

	/**
	 * 退出登录: 服务端作废当前访问令牌
	 */
	public static void userLogoutRes(Context context, IHttpRequestListener<Boolean> callBack) {
		// Sends an empty body under sub-code 103 of bus 10001.
		post(context, BUS_10001, "103", new BaseJSONObject(), callBack);
	}

	/**
	 * 校验登录密码(修改手机号、设置密保前的身份验证)
	 */
	public static void checkUserPswRes(Context context, String password, IHttpRequestListener<Boolean> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("password", getPublicKeySignature(password));
		post(context, "10003", "101", paramDict, callBack);
	}

	/**
	 * 修改手机号: 向新手机号发送短信(isVoice为语音)验证码
	 */
	public static void getPhoneModifyCodeRes(Context context, String phoneNum, boolean isVoice, IHttpRequestListener<Boolean> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		// isVoice true uses sub-code 103 and false uses 102; the body is the same either way.
		post(context, "10003", isVoice ? "103" : "102", paramDict, callBack);
	}

	/**
	 * 修改手机号: 校验验证码(change为true时以新手机号替换, 需登录密码)
	 */
	public static void setPhoneModifyRes(Context context, String phoneNum, String code, String password, boolean change,
										 IHttpRequestListener<Boolean> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		paramDict.put("verifyCode", code);
		// The password is added only when change is true, and change also selects sub-code 105
		// over 104. With change false, only the phone number and code are sent.
		if (change) {
			paramDict.put("password", getPublicKeySignature(password));
		}
		post(context, "10003", change ? "105" : "104", paramDict, callBack);
	}

	/**
	 * 修改用户信息: key为nickName、sex、address、work
	 */
	public static void updateUserInfoRes(Context context, String key, String value, IHttpRequestListener<Boolean> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		// key becomes the field name as given; for example, key "work" with value v sends a body
		// with the single field work. Any other key is sent unchanged as well.
		paramDict.put(key, value);
		post(context, BUS_10004, "102", paramDict, callBack);
	}

	/**
	 * 上传头像(Base64的JPEG)，返回新头像地址
	 */
	public static void uploadHeadPhotoRes(Context context, String photoBase64, IHttpRequestListener<UserPhotoRes> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("headPhoto", photoBase64);
		// Builds its URL inline instead of using post, because post reads the reply with a null
		// class for a Boolean listener, while this call needs UserPhotoRes.
		CloudUtil.ajaxPost(WellebexUrlManager.getUdbBusUrl(BUS_10004, "103"), paramDict, getUdbRequestHeader(true), context,
				new CommonCallBack<UserPhotoRes>(callBack), UserPhotoRes.class, getBaseSecurityConfig());
	}

	/**
	 * Always passes true to getUdbRequestHeader and a null response class, so only Boolean
	 * listeners fit this helper.
	 */
	private static void post(Context context, String bus, String sub, BaseJSONObject paramDict, IHttpRequestListener<Boolean> callBack) {
		CloudUtil.ajaxPost(WellebexUrlManager.getUdbBusUrl(bus, sub), paramDict, getUdbRequestHeader(true), context,
				new CommonCallBack<Boolean>(callBack), null, getBaseSecurityConfig());
	}
}
