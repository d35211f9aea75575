/*
 * Static helpers that send patient and patient-card requests to a REST service and deliver the
 * parsed result asynchronously to a caller-supplied listener. Every method follows the same path:
 * build the URL from the current hospital id, the fixed service code "60040" and one sub code
 * constant, optionally fill a BaseJSONObject with request fields, then call CloudUtil.ajaxPost
 * with getRestRequestHeader(true), a CommonCallBack wrapping the listener, the response class and
 * getBaseSecurityConfig(). Nothing is returned and no state is kept between calls, so the methods
 * can be called in any order. Each method taking an IHttpRequestListener<Boolean> passes null as
 * the response class, and each passing null takes a Boolean listener.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.netbus.v1.response.patient.PatientMedCardRes;

/**
 * Stateless holder of static request methods; the request header and security config come from
 * BaseRequestManager, so a change there affects every call below.
 */
public class PatientRequestManager extends BaseRequestManager {

	/**
	 * Sub codes appended after the service code "60040" to pick one endpoint. Each constant is
	 * used by exactly one request method, except SUB_CODE_170, which both getDefaultPatientRes
	 * overloads share. Changing a value retargets that method's request.
	 */
	private static final String SUB_CODE_320 = "320";
	private static final String SUB_CODE_310 = "310";
	private static final String SUB_CODE_295 = "295";
	private static final String SUB_CODE_290 = "290";
	private static final String SUB_CODE_280 = "280";
	private static final String SUB_CODE_270 = "270";
	private static final String SUB_CODE_260 = "260";
	private static final String SUB_CODE_250 = "250";
	private static final String SUB_CODE_245 = "245";
	private static final String SUB_CODE_240 = "240";
	private static final String SUB_CODE_235 = "235";
	private static final String SUB_CODE_230 = "230";
	private static final String SUB_CODE_220 = "220";
	private static final String SUB_CODE_210 = "210";
	private static final String SUB_CODE_200 = "200";
	private static final String SUB_CODE_180 = "180";
	private static final String SUB_CODE_170 = "170";
	private static final String SUB_CODE_160 = "160";
	private static final String SUB_CODE_150 = "150";
	private static final String SUB_CODE_140 = "140";
	private static final String SUB_CODE_135 = "135";
	private static final String SUB_CODE_130 = "130";
	private static final String SUB_CODE_120 = "120";
	private static final String SUB_CODE_110 = "110";

	/**
	 * Fetches the patient list. It sends no body, using the ajaxPost overload without a param
	 * object, and parses the reply into PatientListRes.
	 */
	public static void getPatientListRes(Context ctx, IHttpRequestListener<PatientListRes> listener) {
		// The hospital id is read at call time, not cached in this class, so a changed id applies
		// from the next request on.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_110);
		CloudUtil.ajaxPost(url, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientListRes.class, getBaseSecurityConfig());
	}

	/**
	 * Sends only patId and parses into PatientDetailRes, the same response type that addPatientRes
	 * and both modifyPatientRes overloads use.
	 */
	public static void getPatientDetailRes(Context ctx, Long patId, IHttpRequestListener<PatientDetailRes> listener) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_120);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId", patId);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * 新增就诊人
	 * @param ctx
	 * @param phoneNo
	 * @param idCardType
	 * @param idCardNo
	 * @param isMarry
	 * @param patName
	 * @param workUnit
	 * @param email
	 * @param addr
	 * @param postNo
	 * @param relation
	 * @param defaultPatFlag
	 * @param sex
	 * @param birthday
	 * @param guardianName
	 * @param guardianIdCardNo
	 * @param listener
	 */
	public static void addPatientRes(Context ctx, String phoneNo, String idCardType, String idCardNo, String isMarry,
			String patName, String workUnit, String email, String addr, String postNo, String relation,
			String defaultPatFlag, Integer sex, String birthday, String guardianName, String guardianIdCardNo,
			IHttpRequestListener<PatientDetailRes> listener) {
		// Sub code 130 is the only endpoint here that receives idCardType, birthday and the two
		// guardian fields. Each of the fifteen arguments is put under its own key whether or not
		// it is null.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_130);
		BaseJSONObject param = new BaseJSONObject();
		param.put("phoneNo", phoneNo);
		param.put("idCardType", idCardType);
		param.put("idCardNo", idCardNo);
		param.put("isMarry", isMarry);
		param.put("patName", patName);
		param.put("workUnit", workUnit);
		param.put("email", email);
		param.put("addr", addr);
		param.put("postNo", postNo);
		param.put("relation", relation);
		param.put("defaultPatFlag", defaultPatFlag);
		// sex is an Integer while the other fields are Strings, so its value reaches the payload
		// as a number object rather than text.
		param.put("sex", sex);
		param.put("birthday", birthday);
		param.put("guardianName", guardianName);
		param.put("guardianIdCardNo", guardianIdCardNo);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * 新增就诊人时校验产康
	 * @param ctx
	 * @param listener
	 */
	public static void checkPatientAddRes(Context ctx, IHttpRequestListener<Boolean> listener) {
		// Sends no body and no response class; the outcome reaches the Boolean listener through
		// CommonCallBack.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_135);
		CloudUtil.ajaxPost(url, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 其他关系就诊人修改
	 * @param ctx
	 * @param patId
	 * @param patName
	 * @param phoneNo
	 * @param idCardNo
	 * @param relation
	 * @param defaultPatFlag
	 * @param listener
	 */
	public static void modifyPatientRes(Context ctx, Long patId, String patName, String phoneNo, String idCardNo,
			String relation, String defaultPatFlag, IHttpRequestListener<PatientDetailRes> listener) {
		// Delegates to the full overload with null for isMarry, workUnit, email, addr, postNo and
		// sex, in that parameter order. Both overloads therefore hit sub code 140 with the same
		// key set; only the values differ.
		modifyPatientRes(ctx, patId, patName, phoneNo, idCardNo, relation, defaultPatFlag, null, null, null, null, null,
				null, listener);
	}

	/**
	 * 本人就诊人修改
	 * @param ctx
	 * @param patId
	 * @param patName
	 * @param phoneNo
	 * @param idCardNo
	 * @param relation
	 * @param defaultPatFlag
	 * @param isMarry
	 * @param workUnit
	 * @param email
	 * @param addr
	 * @param postNo
	 * @param sex
	 * @param listener
	 */
	public static void modifyPatientRes(Context ctx, Long patId, String patName, String phoneNo, String idCardNo,
			String relation, String defaultPatFlag, String isMarry, String workUnit, String email, String addr,
			String postNo, Integer sex, IHttpRequestListener<PatientDetailRes> listener) {
		// Compared with addPatientRes, this request adds patId but leaves out idCardType,
		// birthday, guardianName and guardianIdCardNo, so those fields cannot be changed through
		// this method.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_140);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId", patId);
		param.put("patName", patName);
		param.put("phoneNo", phoneNo);
		param.put("idCardNo", idCardNo);
		param.put("isMarry", isMarry);
		param.put("workUnit", workUnit);
		param.put("email", email);
		param.put("addr", addr);
		param.put("relation", relation);
		param.put("defaultPatFlag", defaultPatFlag);
		param.put("postNo", postNo);
		param.put("sex", sex);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * 删除就诊人
	 * @param ctx
	 * @param patId
	 * @param listener
	 */
	public static void deletePatientRes(Context ctx, Long patId, IHttpRequestListener<Boolean> listener) {
		// Sends patId alone to sub code 150. It has the same shape as setDefaultPatientRes and
		// cancelDefaultPatientRes; only the sub code differs.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_150);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId", patId);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 设置默认就诊人
	 * @param ctx
	 * @param patId
	 * @param listener
	 */
	public static void setDefaultPatientRes(Context ctx, Long patId, IHttpRequestListener<Boolean> listener) {
		// Sends patId to sub code 160. The Boolean listener receives the outcome, and no response
		// class is parsed.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_160);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId", patId);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 获取默认就诊人
	 * @param ctx
	 * @param listener
	 */
	public static void getDefaultPatientRes(Context ctx, IHttpRequestListener<PatientDetailRes> listener) {
		// Body-less request to sub code 170, parsed into PatientDetailRes for a plain
		// IHttpRequestListener.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_170);
		CloudUtil.ajaxPost(url, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * Same request as the overload above, but it takes an IHttpRequestTimeListener. The compiler
	 * chooses the overload from the listener's static type, so an argument typed as both
	 * interfaces, or a bare null, needs a cast.
	 */
	public static void getDefaultPatientRes(Context ctx, IHttpRequestTimeListener<PatientDetailRes> listener) {
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_170);
		CloudUtil.ajaxPost(url, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientDetailRes.class, getBaseSecurityConfig());
	}

	/**
	 * 取消默认就诊人
	 * @param ctx
	 * @param patId
	 * @param listener
	 */
	public static void cancelDefaultPatientRes(Context ctx, Long patId, IHttpRequestListener<Boolean> listener) {
		// Sends patId to sub code 180 and parses nothing; it mirrors setDefaultPatientRes with a
		// different sub code.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_180);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId", patId);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 获取卡种列表
	 * @param ctx
	 * @param patId
	 * @param listener
	 */
	public static void getCardTypeListRes(Context ctx, Long patId,
			IHttpRequestListener<PatientCardTypeListRes> listener) {
		// Lists card types for one patient: patId is the only field, and the reply is parsed into
		// PatientCardTypeListRes.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_200);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId", patId);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientCardTypeListRes.class, getBaseSecurityConfig());
	}

	/**
	 * 就诊卡列表查询
	 * @param ctx
	 * @param patId
	 * @param listener
	 */
	public static void getPatientCardListRes(Context ctx, Long patId, IHttpRequestListener<PatientCardListRes> listener) {
		// Sends patId to sub code 210 and parses into PatientCardListRes, the type also used by
		// the card detail, default card and getCardNewDetail requests.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_210);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientCardListRes.class, getBaseSecurityConfig());
	}

	/**
	 * 就诊卡详情查询
	 * @param ctx
	 * @param patId
	 * @param pcId
	 * @param listener
	 */
	public static void getPatientCardDetailRes(Context ctx, Long patId, Long pcId,
			IHttpRequestListener<PatientCardListRes> listener) {
		// The detail query reuses PatientCardListRes as its response class, so a change to that
		// class affects the list request too.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_220);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("pcId",pcId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientCardListRes.class, getBaseSecurityConfig());
	}

	/**
	 * 就诊卡新增
	 * @param ctx
	 * @param patId
	 * @param patCardType
	 * @param patCardNo
	 * @param defaultFlag
	 * @param listener
	 */
	public static void addCardRes(Context ctx, Long patId, Integer patCardType, String patCardNo,String defaultFlag,
			String phoneNo,IHttpRequestListener<PatientCardAddRes> listener) {
		// Sends five fields: patCardType as an Integer, the others as given. phoneNo travels
		// alongside the card fields even though the Javadoc above does not list it.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_230);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("patCardType",patCardType);
		params.put("patCardNo",patCardNo);
		params.put("defaultFlag",defaultFlag);
		params.put("phoneNo",phoneNo);
		// Parses into PatientCardAddRes, which queryCardListRes also uses.
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientCardAddRes.class, getBaseSecurityConfig());
	}

	/**
	 * 获取短信验证码
	 * @param ctx
	 * @param patId
	 * @param pcId
	 * @param listener
	 */
	public static void getCodeRes(Context ctx, Long patId, Long pcId, IHttpRequestListener<Boolean> listener) {
		// Sends the patId and pcId pair to sub code 240. getVoiceCodeRes sends the same pair to
		// 245, so the two differ only in the endpoint.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_240);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("pcId",pcId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 就诊人卡认证
	 * @param ctx
	 * @param pcId
	 * @param patId
	 * @param vcode
	 * @param listener
	 */
	public static void cardAuthenticateRes(Context ctx, Long pcId, Long patId, String vcode,
			IHttpRequestListener<Boolean> listener) {
		// Adds vcode to the same pcId and patId pair that the code-sending requests use. The reply
		// is not parsed; the Boolean listener receives the outcome.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_250);
		BaseJSONObject params = new BaseJSONObject();
		params.put("pcId",pcId);
		params.put("patId",patId);
		params.put("vcode",vcode);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 解除绑定就诊人卡
	 * @param ctx
	 * @param patId
	 * @param pcId
	 * @param listener
	 */
	public static void deleteCardRes(Context ctx, Long patId, Long pcId, IHttpRequestListener<Boolean> listener) {
		// Unbinds a card by sending patId and pcId to sub code 260, with no response class.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_260);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("pcId",pcId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 设置默认就诊卡
	 * @param ctx
	 * @param patId
	 * @param pcId
	 * @param listener
	 */
	public static void setDefaultCard(Context ctx, Long patId, Long pcId,
			IHttpRequestListener<Boolean> listener) {
		// Sends patId and pcId to sub code 270. cancelDefaultCardRes sends the identical body to
		// 310.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_270);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("pcId",pcId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 获取默认就诊卡
	 * @param ctx
	 * @param patId
	 * @param listener
	 */
	public static void getDefaultCardRes(Context ctx, Long patId, IHttpRequestListener<PatientCardListRes> listener) {
		// Sends patId only, without pcId, and parses the default card into PatientCardListRes.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_280);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientCardListRes.class, getBaseSecurityConfig());
	}

	/**
	 * 医保卡申请接口
	 * @param ctx
	 * @param patId
	 * @param patCardType
	 * @param defaultFlag
	 * @param patBankCardNo
	 * @param addr
	 * @param province
	 * @param city
	 * @param county
	 * @param postNo
	 * @param insType
	 * @param folk
	 * @param listener
	 */
	public static void submitMedCardRes(Context ctx, Long patId, Integer patCardType, String defaultFlag,
			String patBankCardNo, String addr, String province, String city, String county, String postNo,
			String insType, String folk, IHttpRequestListener<PatientMedCardRes> listener) {
		// Sends eleven fields. patCardType is an Integer and the rest, including the address parts
		// province, city and county, are Strings; null arguments are still put.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_290);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId", patId);
		param.put("patCardType", patCardType);
		param.put("defaultFlag", defaultFlag);
		param.put("patBankCardNo", patBankCardNo);
		param.put("addr", addr);
		param.put("province", province);
		param.put("city", city);
		param.put("county", county);
		param.put("postNo", postNo);
		param.put("insType", insType);
		param.put("folk", folk);
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack
				(listener), PatientMedCardRes.class, getBaseSecurityConfig());
	}

	/**
	 * 医保验证
	 * @param ctx
	 * @param patId
	 * @param patCardType
	 * @param isInterceptMsg
	 * @param listener
	 */
	public static void checkMedCardRes(Context ctx, Long patId, Integer patCardType,
			boolean isInterceptMsg,
			IHttpRequestListener<Boolean> listener) {
		// Sends patId and patCardType to sub code 295. The reply is not parsed; the result reaches
		// the Boolean listener.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_295);
		BaseJSONObject param = new BaseJSONObject();
		param.put("patId",patId);
		param.put("patCardType",patCardType);
		// isInterceptMsg仅在为true时传值
		if (isInterceptMsg) {
			// The primitive is autoboxed to Boolean.TRUE here. When it is false, the payload holds
			// only patId and patCardType.
			param.put("isInterceptMsg",isInterceptMsg);
		}
		CloudUtil.ajaxPost(url, param, getRestRequestHeader(true), ctx, new CommonCallBack
				(listener), null
				, getBaseSecurityConfig());
	}

	/**
	 * 取消默认就诊卡
	 * @param ctx
	 * @param patId
	 * @param pcId
	 * @param listener
	 */
	public static void cancelDefaultCardRes(Context ctx, Long patId, Long pcId,
			IHttpRequestListener<Boolean> listener) {
		// Body identical to setDefaultCard's, sent to sub code 310. Swapping the two constants
		// would invert the operations without any compile error.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_310);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("pcId",pcId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}

	/**
	 * 根据卡类型查询就诊卡列表
	 * @param ctx
	 * @param patId
	 * @param patCardType
	 * @param listener
	 */
	public static void queryCardListRes(Context ctx, Long patId, Integer patCardType,
			IHttpRequestListener<PatientCardAddRes> listener) {
		// Filters a patient's cards by patCardType but parses the reply into PatientCardAddRes,
		// the same class as addCardRes, so both depend on its shape.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_320);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("patCardType",patCardType);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientCardAddRes.class, getBaseSecurityConfig());
	}

	/**
	 * 校验就诊卡产康状态
	 * @param ctx
	 * @param patId
	 * @param pcId
	 * @param listener
	 */
	public static void getCardNewDetail(Context ctx, Long patId, Long pcId,
			IHttpRequestTimeListener<PatientCardListRes> listener) {
		// Sends patId and pcId to sub code 235. It takes an IHttpRequestTimeListener, unlike the
		// other card methods, and parses into PatientCardListRes.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_235);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId", patId);
		params.put("pcId", pcId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), PatientCardListRes.class, getBaseSecurityConfig());
	}

	/**
	 * 语音验证码发送
	 * @param ctx
	 * @param patId
	 * @param pcId
	 * @param listener
	 */
	public static void getVoiceCodeRes(Context ctx, Long patId, Long pcId,
			IHttpRequestListener<Boolean> listener) {
		// Same patId and pcId body as getCodeRes, sent to sub code 245. The Boolean listener
		// receives the outcome without a parsed response.
		String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(),
				"60040", SUB_CODE_245);
		BaseJSONObject params = new BaseJSONObject();
		params.put("patId",patId);
		params.put("pcId",pcId);
		CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), ctx, new CommonCallBack(
				listener), null, getBaseSecurityConfig());
	}



}
