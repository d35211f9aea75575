/*
 * Sends requests for app-level system data: share info, analytics log upload, hotline list,
 * discovery config, upgrade info, static HTML pages, the about text and feedback. Each method
 * builds its URL with WellebexUrlManager.getRestBusUrl from the current hospital id, the shared
 * code "60020" and a sub-code. It then posts through CloudUtil.ajaxPost with the headers and
 * security config from BaseRequestManager. Methods that need no parameters use the ajaxPost
 * overload that takes no body object. AppShareEnum supplies the paramcode string that tells the
 * share query which kind of share to look up.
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
import com.wellebex.netbus.v1.response.menu.AboutMsgRes;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

public class SystemRequestManager extends BaseRequestManager {
	/*分享信息*/
	private static final String SUB_CODE_100 = "100";

	/**
	 * 分享信息查询类型
	 */
	private static final int TERMINAL_TYLE_USER = 0;
	private static final String SUB_CODE_107 = "107";

	/*热线电话*/
	private static final String SUB_CODE_210 = "210";

	/*发现页配置(discover.xml)*/
	private static final String SUB_CODE_300 = "300";

	/*升级信息*/
	private static final String SUB_CODE_310 = "310";

	/*日志上报*/
	private static final String SUB_CODE_400 = "400";

	/*静态网页内容(须知、协议、帮助)*/
	private static final String SUB_CODE_320 = "320";

	/**
	 * 查询分享信息
	 *
	 * @param context
	 * @param enumshareType
	 * @param articleId
	 * @param callBack
	 */
	public static void getShareInfoRes(Context context, AppShareEnum enumshareType, Long articleId,
									   IHttpRequestListener<MenuShareRes> callBack) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60020", SUB_CODE_100);
		BaseJSONObject paramDict = new BaseJSONObject();
		// A null share type leaves paramcode out of the body. archiveId is put from articleId
		// whether or not articleId is null.
		if (enumshareType != null) {
			paramDict.put("paramcode", enumshareType.getShareType());
		}
		paramDict.put("archiveId", articleId);
		// queryType is always TERMINAL_TYLE_USER (0); no caller can change it.
		paramDict.put("queryType", TERMINAL_TYLE_USER);

		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				MenuShareRes.class, getBaseSecurityConfig());
	}

	/**
	 * 上报一个日志文件的日志(HsAnalyticsManager)
	 */
	public static void reportAnalyticsLog(Context context, String tag, String key, java.util.List<String> logs,
										  IHttpRequestListener<Boolean> callBack) {
		// Sub-code 400 is the log-upload endpoint under the same shared code as the other system
		// requests.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", SUB_CODE_400);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("tag", tag);
		paramDict.put("appKey", key);
		// The logs list is wrapped in a new JSONArray, so each string becomes one array element in
		// order.
		paramDict.put("logs", new org.json.JSONArray(logs));
		// This is the only request in this class built with getRestRequestHeader(false); all the
		// others pass true.
		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(false), context, new CommonCallBack(callBack),
				Boolean.class, getBaseSecurityConfig());
	}

	/**
	 * 热线电话
	 *
	 * @param context
	 * @param callBack
	 */
	public static void getCallPhoneListRes(Context context,
										   IHttpRequestListener<CallPhoneMsgRes> callBack) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60020", SUB_CODE_210);

		// No body is sent; this uses the ajaxPost overload without a parameter object.
		CloudUtil.ajaxPost(url, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				CallPhoneMsgRes.class, getBaseSecurityConfig());
	}

	/**
	 * 发现页配置(discover.xml的内容)
	 *
	 * @param context
	 * @param callBack
	 */
	public static void getDiscoverConfigRes(Context context, IHttpRequestListener<String> callBack) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60020", SUB_CODE_300);

		// String.class is the response class, so the listener receives the configuration content
		// as a string rather than as a model object.
		CloudUtil.ajaxPost(url, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				String.class, getBaseSecurityConfig());
	}

	/**
	 * 升级信息
	 *
	 * @param context
	 * @param version 当前版本
	 * @param callBack
	 */
	public static void getUpgradeMsgRes(Context context, String version,
										IHttpRequestListener<UpgradeMsgRes> callBack) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60020", SUB_CODE_310);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("version", version);
		// terminalType is fixed at 1. The registration request in UserCenterRequestManager sends
		// the same value.
		paramDict.put("terminalType", 1);

		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				UpgradeMsgRes.class, getBaseSecurityConfig());
	}

	/**
	 * 静态网页内容(挂号须知、注册协议、绑卡协议、帮助等)
	 *
	 * @param context
	 * @param htmlCode 网页编码
	 * @param callBack
	 */
	public static void getStaticHtmlRes(Context context, String htmlCode,
										IHttpRequestListener<StaticHtmlRes> callBack) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60020", SUB_CODE_320);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("htmlCode", htmlCode);

		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack),
				StaticHtmlRes.class, getBaseSecurityConfig());
	}

	/**
	 * 关于我们
	 */
	public static void getAboutMsgRes(Context context, IHttpRequestListener<AboutMsgRes> callBack) {
		// The sub-code "330" is written inline here instead of being kept in a constant like the
		// others; feedback below does the same with "340".
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", "330");
		CloudUtil.ajaxPost(url, getRestRequestHeader(true), context, new CommonCallBack(callBack),
				AboutMsgRes.class, getBaseSecurityConfig());
	}

	/**
	 * 意见反馈: 内容与联系电话
	 */
	public static void submitFeedbackRes(Context context, String content, String phone, IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", "340");
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("content", content);
		paramDict.put("phone", phone);
		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true), context, new CommonCallBack(callBack),
				null, getBaseSecurityConfig());
	}

	/**
	 * Each constant carries the string that getShareInfoRes sends as paramcode.
	 */
	public enum AppShareEnum {
		Hos("hospitalShare"),        //医院分享
		Article("archiveShare"),     //文章分享
		KnowLedge("knowledgeShare"); //健康知识分享

		private String shareType;

		private AppShareEnum(String shareTppe) {
			this.shareType = shareTppe;
		}

		public String getShareType() {
			return shareType;
		}
	}
}
