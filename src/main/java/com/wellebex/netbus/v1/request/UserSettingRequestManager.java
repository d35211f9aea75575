/*
 * Sends one of the user's push-notification settings for the current hospital to the user-center
 * bus and delivers the parsed UserPushSetRes to the caller's listener. Both public methods pass
 * their arguments to getPushSettingRes and differ only in the sub code they add under business
 * code 10007. The helper builds the URL and a JSON body with the hospital id and the two flags,
 * then posts with the user-center header and the shared security config.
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
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

public class UserSettingRequestManager extends BaseRequestManager {
	private static final String BUS_10007 = "10007";  // 用户设置
	private static final String SUB_CODE_100 = "100"; // 医院推送设置
	private static final String SUB_CODE_101 = "101"; // 云平台推送设置

	/**
	 * 同步本院的推送设置
	 *
	 * @param interceptMsg  是否接收推送消息
	 * @param isNativeBegin 是否由应用自身发起(登录后)
	 */
	public static void getUserSettingRes(Context context, boolean interceptMsg, boolean isNativeBegin,
										 IHttpRequestListener<UserPushSetRes> callBack) {
		getPushSettingRes(context, SUB_CODE_100, interceptMsg, isNativeBegin, callBack);
	}

	/**
	 * 同步云平台的推送设置
	 */
	public static void getYunUserSettingRes(Context context, boolean interceptMsg, boolean isNativeBegin,
											IHttpRequestListener<UserPushSetRes> callBack) {
		getPushSettingRes(context, SUB_CODE_101, interceptMsg, isNativeBegin, callBack);
	}

	/**
	 * The sub code is the only thing that picks which setting is synced, so adding another setting
	 * type only needs a new constant and a one-line wrapper.
	 */
	private static void getPushSettingRes(Context context, String sub, boolean interceptMsg, boolean isNativeBegin,
										  IHttpRequestListener<UserPushSetRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl(BUS_10007, sub);
		BaseJSONObject paramDict = new BaseJSONObject();
		// The hospital id is read at call time, so the request follows whichever hospital is
		// current when it is sent.
		paramDict.put("hosId", WellebexServerManager.getWellebexHosId());
		paramDict.put("interceptMsg", interceptMsg);
		paramDict.put("isNativeBegin", isNativeBegin);
		// The header always asks for the token, but putHeader leaves out empty values, so a user
		// who is not logged in sends no access_token.
		CloudUtil.ajaxPost(url, paramDict, getUdbRequestHeader(true), context,
				new CommonCallBack<UserPushSetRes>(callBack), UserPushSetRes.class, getBaseSecurityConfig());
	}
}
