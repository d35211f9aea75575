package com.wellebex.netbus.v1.request;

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
	private static final String BUS_10001 = "10001";  // 用户认证
	private static final String SUB_CODE_100 = "100"; // 上传设备信息, 获取设备唯一码
	private static final String SUB_CODE_101 = "101"; // 用户登录
	private static final String SUB_CODE_102 = "102"; // 刷新访问令牌
	private static final String BUS_10004 = "10004";  // 用户信息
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
}
