/*
 * Sends pregnancy-management requests to service 60170: whether a due date is set, the pregnancy
 * summary, one gestational week's details, and setting the due date. Each method builds a
 * parameter body and calls post, which resolves the URL with the current hospital id and the
 * sub-code and passes the response class on to the callback. The due date can be set from either
 * an expected-delivery date or a last-period date, chosen by GravidaDateTypeEnums.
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
import com.wellebex.netbus.v1.response.gravida.GravidaInfoRes;
import com.wellebex.netbus.v1.response.gravida.GravidaSetRes;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;

/**
 * 孕期管理请求(需登录)
 */
public class GravidaRequestManager extends BaseRequestManager {
	/*是否已设置预产期*/
	private static final String SUB_CODE_100 = "100";

	/*孕期信息*/
	private static final String SUB_CODE_110 = "110";

	/*孕周详情*/
	private static final String SUB_CODE_120 = "120";

	/*设置预产期*/
	private static final String SUB_CODE_130 = "130";

	public static void querySetGravida(Context context, IHttpRequestListener<GravidaSetRes> callBack) {
		post(context, SUB_CODE_100, new BaseJSONObject(), callBack, GravidaSetRes.class);
	}

	public static void queryGravidaInfo(Context context, IHttpRequestListener<GravidaInfoRes> callBack) {
		post(context, SUB_CODE_110, new BaseJSONObject(), callBack, GravidaInfoRes.class);
	}

	/**
	 * @param weekId 孕周id
	 * @param index  孕周序号
	 */
	public static void queryGravidaWeek(Context context, Long weekId, String index,
										IHttpRequestListener<GravidaWeekRes> callBack) {
		// weekId is a boxed Long and index a String; both are put into the body unchanged.
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("weekId", weekId);
		paramDict.put("index", index);
		post(context, SUB_CODE_120, paramDict, callBack, GravidaWeekRes.class);
	}

	/**
	 * 设置预产期
	 *
	 * @param date     日期 yyyy-MM-dd
	 * @param dateType 日期类型：预产期或末次月经日期
	 */
	public static void setGravidaEdd(Context context, String date, GravidaDateTypeEnums dateType,
									 IHttpRequestListener<GravidaSetRes> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("date", date);
		// dateType must not be null, because getType is called on it before the request is built.
		// EddDate sends 1 and MenstrualDate sends 2.
		paramDict.put("dateType", dateType.getType());
		post(context, SUB_CODE_130, paramDict, callBack, GravidaSetRes.class);
	}

	/**
	 * The service code 60170 is written inline here. Every method of this class posts through this
	 * one helper, so the header flag and security config are the same for all of them.
	 */
	private static <T> void post(Context context, String subCode, BaseJSONObject paramDict,
								 IHttpRequestListener<T> callBack, Class<T> cls) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60170", subCode);
		CloudUtil.ajaxPost(url, paramDict, getRestRequestHeader(true),
				context, new CommonCallBack(callBack), cls, getBaseSecurityConfig());
	}

	/**
	 * The int codes are the values sent as dateType; changing them changes what the server
	 * receives.
	 */
	public enum GravidaDateTypeEnums {
		EddDate(1),       //预产期(B超检测)
		MenstrualDate(2); //末次月经日期

		private int type;

		private GravidaDateTypeEnums(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}
	}
}
