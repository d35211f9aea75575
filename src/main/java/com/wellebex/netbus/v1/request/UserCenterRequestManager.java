/*
 * Sends the account requests to the UDB bus: phone registration checks, SMS and voice verification
 * codes, password set and reset, patient-name checks, image captchas, invitation codes, the voice
 * hotline and security questions. URLs come from WellebexUrlManager.getUdbBusUrl(group code,
 * sub-code) and carry no hospital id, unlike the other request managers. Every request uses
 * getUdbRequestHeader(true) and is posted through CloudUtil.ajaxPost with a CommonCallBack.
 * Sub-code strings repeat across groups ("100", "101" and "102" each appear under several group
 * codes), so an endpoint is only fixed by the pair. The class holds no state, and nothing here
 * enforces an order between calls such as sending a code before verifying it.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.enums.UserImageCodeEnum;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserImageCodeRes;
import com.wellebex.netbus.v1.response.user.UserInvitationCodeRes;
import com.wellebex.netbus.v1.response.user.UserInvitationNumRes;
import com.wellebex.netbus.v1.response.user.UserRegProRes;
import com.wellebex.netbus.v1.response.user.UserResetPswRes;
import com.wellebex.netbus.v1.response.user.UserResultRes;
import com.wellebex.netbus.v1.response.user.UserVoiceHotlineRes;

import java.util.List;

public class UserCenterRequestManager extends BaseRequestManager {
	/**
	 * Several constants share a value: SUB_CODE_101, SUB_CODE_101_FORWIDGET and
	 * SUB_CODE_101_INVITE are all "101". The separate names only record the use; the group code
	 * passed next to them decides the endpoint.
	 */
	private static final String SUB_CODE_100 = "100";     //手机号是否已注册
	private static final String SUB_CODE_101 = "101";     // 注册发送验证码
	private static final String SUB_CODE_102 = "102";     // 验证注册验证码
	private static final String SUB_CODE_103 = "103";     // 注册上传用户名密码
	private static final String SUB_CODE_104 = "104";     // 获取语音验证码
	private static final String SUB_CODE_105 = "105";     // 获取用户注册协议
	private static final String SUB_CODE_109 = "109";     // 忘记密码短信（未登录）
	private static final String SUB_CODE_110 = "110";     // 忘记密码语音验证码（未登录）
	/**
	 * SUB_CODE_108 is used under group 10005, alongside 109 to 114.
	 */
	private static final String SUB_CODE_108 = "108";     // 忘记密码语音验证码
	private static final String SUB_CODE_112 = "112";     // 校验\更新用户是否存在就诊人
	private static final String SUB_CODE_113 = "113";     // 校验就诊人姓名
	private static final String SUB_CODE_114 = "114";     // 修改密码
	private static final String SUB_CODE_111 = "111";     //重置登录密码
	private static final String SUB_CODE_101_FORWIDGET = "101";     //图片验证码接口

	private static final String SUB_CODE_102_FORWIDGET = "102";     //图片验证码校验接口

	private static final String SUB_CODE_100_INVITE = "100";        // 校验邀请是否有效
	private static final String SUB_CODE_101_INVITE = "101";     // 获取最新的邀请码
	private static final String SUB_CODE_102_INVITE = "102";     // 获取邀请码

	private static final String SUB_CODE_102_VOICE = "102";     // 【根据账号获取语音电话】

	/**
	 * 查询手机号是否注册
	 *
	 * @param phoneNum
	 * @param callBack
	 */
	public static void phoneIsReged(Context context, String phoneNum, IHttpRequestListener<UserResultRes> callBack) {
		// Group "10002" is shared by the registration requests, sub-codes 100 to 105.
		String url = WellebexUrlManager.getUdbBusUrl("10002",
				SUB_CODE_100);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), UserResultRes.class,
				getBaseSecurityConfig());
	}

	/**
	 * 用户注册 发送短信验证码
	 *
	 * @param context
	 * @param phoneNum
	 * @param callBack
	 */
	public static void getRegisterSmsRes(Context context, String phoneNum,
										 IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10002",
				SUB_CODE_101);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 * 验证注册验证码
	 *
	 * @param context
	 * @param phoneNum
	 * @param code
	 * @param callBack
	 */
	public static void checkRegisterSmsRes(Context context,
										   String phoneNum, String code,
										   IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10002",
				SUB_CODE_102);

		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		paramDict.put("verifyCode", code);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 * 用户注册 注册上传用户名密码
	 *
	 * @param context
	 * @param phoneNum
	 * @param password
	 * @param code
	 * @param invitedCode
	 * @param callBack
	 */
	public static void userRegisterRes(Context context,
									   String phoneNum, String password, String code,
									   String invitedCode,
									   IHttpRequestListener<UserResetPswRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10002",
				SUB_CODE_103);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		// The password is run through getPublicKeySignature before it goes into the body, and the
		// plain text is never put into it. The same step is applied wherever a password is sent
		// below.
		paramDict.put("password", getPublicKeySignature(password));
		// terminalType is fixed at 1 for every registration.
		paramDict.put("terminalType", 1);

		paramDict.put("verifyCode", code);
		// invitedCode is put as given, so a null code still reaches the body call unchanged.
		paramDict.put("invitedCode", invitedCode);


		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), UserResetPswRes.class,
				getBaseSecurityConfig());
	}

	/**
	 * 注册获取语音验证码
	 *
	 * @param phoneNum
	 * @param callBack
	 */
	public static void registerVoiceCodeRes(Context context, String phoneNum,
											IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10002",
				SUB_CODE_104);

		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 * 获取用户注册协议
	 *
	 * @param context
	 * @param callBack
	 */
	public static void getUserRegisterProRes(Context context,
											 IHttpRequestListener<UserRegProRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10002",
				SUB_CODE_105);

		// No body is sent; this uses the ajaxPost overload without a parameter object.
		CloudUtil.ajaxPost(url, getUdbRequestHeader(true), context,
				new CommonCallBack(callBack), UserRegProRes.class,
				getBaseSecurityConfig());
	}

	/**
	 * 修改密码 验证原密码是正确并设置新密码
	 *
	 * @param context
	 * @param opwd
	 * @param npwd
	 * @param callBack
	 */
	public static void setOldModifyPswRes(Context context,
										  String opwd, String npwd, IHttpRequestListener<Boolean> callBack) {
		// Password change uses group 10003 with SUB_CODE_100. Only the value "100" matters here,
		// not the phone-check meaning in the constant's comment.
		String url = WellebexUrlManager.getUdbBusUrl("10003",
				SUB_CODE_100);
		BaseJSONObject paramDict = new BaseJSONObject();
		// Both the old and the new password go through the same getPublicKeySignature step.
		paramDict.put("oldPassword", getPublicKeySignature(opwd));
		paramDict.put("password", getPublicKeySignature(npwd));
		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 * 忘记密码，发送短信验证码
	 *
	 * @param context
	 * @param phoneNum
	 * @param callBack
	 */
	public static void getForPswSmsRes(Context context,
									   String phoneNum, IHttpRequestListener<Boolean> callBack) {
		// Group 10005 holds the password-recovery and patient-check requests; here SUB_CODE_100
		// selects the recovery SMS.
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_100);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 * 忘记密码验证验证码
	 *
	 * @param context
	 * @param phoneNum
	 * @param code
	 * @param callBack
	 */
	public static void checkForPswSmsRes(Context context,
										 String phoneNum, String code,
										 IHttpRequestListener<Boolean> callBack) {
		// SUB_CODE_101 is reused by value under group 10005 to verify the recovery code.
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_101);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		paramDict.put("verifyCode", code);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 * 忘记密码 设置新密码时获取验证码【语音接口】
	 *
	 * @param context
	 * @param phoneNum
	 * @param callBack
	 */
	public static void findBackPasswordVoiceCodeRes(Context context,
													String phoneNum,
													IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_108);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 *  忘记密码获取短信验证码（未登录）
	 * @param context
	 * @param phoneNum
	 * @param isInterceptMsg
	 * @param listener
	 */
	public static void getForPswSmsForFirstLoginRes(Context context, String phoneNum, boolean isInterceptMsg, IHttpRequestListener<Boolean> listener) {
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_109);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		// isInterceptMsg is always sent, false included, unlike getInvitationNumRes, which only
		// adds it when true.
		paramDict.put("isInterceptMsg", isInterceptMsg);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				listener), null,
				getBaseSecurityConfig());
	}

	/**
	 * 忘记密码 语音验证码（未登录）
	 * @param context
	 * @param phoneNum
	 * @param listener
	 */
	public static void getForPswVoiceForFirstLoginRes(Context context, String phoneNum,
													  IHttpRequestListener<Boolean> listener) {
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_110);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				listener), null,
				getBaseSecurityConfig());
	}

	/**
	 * 重设密码 -- 重置登录密码
	 *
	 * @param context
	 * @param phoneNum
	 * @param psw
	 * @param code
	 * @param callBack
	 */
	public static void setModifyPswGetBackRes(Context context,
											  String phoneNum, String psw, String code,
											  IHttpRequestListener<UserResetPswRes> callBack) {
		// Sub-code 111 takes the phone, the verification code and the new password together in one
		// request.
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_111);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		paramDict.put("verifyCode", code);
		paramDict.put("password", getPublicKeySignature(psw));

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), UserResetPswRes.class,
				getBaseSecurityConfig());
	}

	/**
	 * 校验、更新用户是否存在就诊人
	 *
	 * @param context
	 * @param phoneNum
	 * @param callBack
	 */
	public static void checkHasPatientRes(Context context,
										  String phoneNum, IHttpRequestListener<UserResultRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_112);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), UserResultRes.class,
				getBaseSecurityConfig());
	}

	/**
	 * 校验就诊人姓名
	 *
	 * @param context
	 * @param phoneNum
	 * @param patientName
	 * @param callBack
	 */
	public static void checkUserPatientRes(Context context,
										   String phoneNum, String patientName,
										   IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_113);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		// The patient name is sent as given, together with the phone number, for the server to
		// check.
		paramDict.put("patientName", patientName);
		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/**
	 * 修改密码(重新设置登录密码)
	 *
	 * @param context
	 * @param phoneNum
	 * @param psw
	 * @param code
	 * @param patientName
	 * @param callBack
	 */
	public static void setModifyPswGetBackWithPatRes(Context context,
													 String phoneNum, String psw, String code, String patientName,
													 IHttpRequestListener<UserResetPswRes> callBack) {
		// This differs from the 111 reset only by adding patientName and using sub-code 114.
		String url = WellebexUrlManager.getUdbBusUrl("10005",
				SUB_CODE_114);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("phoneNo", phoneNum);
		paramDict.put("verifyCode", code);
		paramDict.put("password", getPublicKeySignature(psw));
		paramDict.put("patientName", patientName);
		CloudUtil.ajaxPost(url, paramDict, getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), UserResetPswRes.class, getBaseSecurityConfig());
	}

	/************************
	 *     图片验证码
	 *******************************/

	/**
	 * 获取图片验证码
	 *
	 * @param context
	 * @param busiNo
	 * @param width
	 * @param height
	 * @param codeLength
	 * @param fontSize
	 * @param callBack
	 */
	public static void getImageCodeRes(Context context, UserImageCodeEnum busiNo, Integer width, Integer height,
									   Integer codeLength, Integer fontSize,
									   IHttpRequestListener<Bitmap> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10006",
				SUB_CODE_101_FORWIDGET);
		BaseJSONObject paramDict = new BaseJSONObject();
		if (busiNo != null) {
			// A null busiNo leaves the key out. Otherwise the enum's val() is sent, not its name.
			paramDict.put("busiNo", busiNo.val());
		}
		paramDict.put("width", width);
		paramDict.put("height", height);
		paramDict.put("codeLength", codeLength);
		paramDict.put("fontSize", fontSize);
		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				new IHttpRequestListener<UserImageCodeRes>() {
					@Override
					public void onSuccess(UserImageCodeRes t, List<UserImageCodeRes> list, String code) {
						// 将返回的Base64图片解码为Bitmap
						Bitmap imageBmp = null;
						// A null response or a null base64 field skips decoding. The caller then
						// gets onSuccess with a null Bitmap, so it must handle null.
						// BitmapFactory.decodeByteArray also returns null when the bytes are not
						// an image.
						if (t != null && t.getBase64Code() != null) {
							byte[] bytes = Base64.decode(t.getBase64Code(), Base64.DEFAULT);
							imageBmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
						}
						// The list argument is always null here, and only the decoded bitmap and
						// the response code are passed on.
						callBack.onSuccess(imageBmp, null, code);
					}

					@Override
					public void onFail(String s, String errorMsg) {
						// Failures are forwarded unchanged, so the caller sees the same code and
						// message as the inner listener.
						callBack.onFail(s, errorMsg);
					}
				}), UserImageCodeRes.class, getBaseSecurityConfig());

	}

	/**
	 * 校验图片验证码
	 *
	 * @param context
	 * @param imageCode
	 * @param busiNo
	 * @param interceptUrl
	 * @param callBack
	 */
	public static void checkImageCodeRes(Context context, String imageCode, UserImageCodeEnum busiNo, String interceptUrl,
										 IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10006",
				SUB_CODE_102_FORWIDGET);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("imageCode", imageCode);
		if (busiNo != null) {
			paramDict.put("busiNo", busiNo.val());
		}
		// interceptUrl is put as given, together with the code and busiNo for the server to check.
		paramDict.put("interceptUrl", interceptUrl);
		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}

	/*********
	 * 邀请码校验、获取
	 *************************************/

	/**
	 * 校验邀请码是否有效
	 *
	 * @param context
	 * @param invitedCode
	 * @param isInterceptMsg
	 * @param callBack
	 */
	public static void checkInviteCodeValidityRes(Context context, String invitedCode, boolean isInterceptMsg,
												  IHttpRequestListener<Boolean> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10008",
				SUB_CODE_100_INVITE);
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("invitedCode", invitedCode);
		// isInterceptMsg is always put here, including when false.
		paramDict.put("isInterceptMsg", isInterceptMsg);
		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), null,
				getBaseSecurityConfig());
	}


	/**
	 * This overload passes false, so the isInterceptMsg key is left out of the body.
	 */
	public static void getInvitationNumRes(Context context, IHttpRequestListener<UserInvitationNumRes> callBack) {
		getInvitationNumRes(context, false, callBack);
	}

	/**
	 * 获取最新的邀请码
	 *
	 * @param context
	 * @param isInterceptMsg
	 * @param callBack
	 */
	public static void getInvitationNumRes(Context context, boolean isInterceptMsg, IHttpRequestListener<UserInvitationNumRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10008",
				SUB_CODE_101_INVITE);

		BaseJSONObject paramDict = new BaseJSONObject();
		// Only a true value is added; false gives an empty body object, not an explicit false.
		if (isInterceptMsg) {
			paramDict.put("isInterceptMsg", isInterceptMsg);
		}

		CloudUtil.ajaxPost(url, paramDict,
				getUdbRequestHeader(true), context, new CommonCallBack(
				callBack), UserInvitationNumRes.class,
				getBaseSecurityConfig());
	}

	/**
	 * 获取邀请码
	 *
	 * @param context
	 * @param callBack
	 */
	public static void getInvitationCodeRes(Context context,
											IHttpRequestListener<UserInvitationCodeRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10008",
				SUB_CODE_102_INVITE);

		// No body is sent; this uses the ajaxPost overload without a parameter object.
		CloudUtil.ajaxPost(url, getUdbRequestHeader(true), context,
				new CommonCallBack(callBack), UserInvitationCodeRes.class,
				getBaseSecurityConfig());
	}



	/**********
	 * 语音
	 *********************************************/

	/**
	 * 获取语音热线电话
	 *
	 * @param context
	 * @param callBack
	 */
	public static void getVoiceHotlineRes(Context context,
										  IHttpRequestListener<UserVoiceHotlineRes> callBack) {
		String url = WellebexUrlManager.getUdbBusUrl("10009",
				SUB_CODE_102_VOICE);

		CloudUtil.ajaxPost(url, getUdbRequestHeader(true), context,
				new CommonCallBack(callBack), UserVoiceHotlineRes.class,
				getBaseSecurityConfig());
	}

	/************************
	 *     密保问题
	 *******************************/

	/**
	 * 密保开关状态(sub 100)、是否已设置密保(101)、密保问题列表(103)
	 */
	public static void getSecurityQuestionRes(Context context, String sub, Class<?> resClass, IHttpRequestListener callBack) {
		// The caller picks both the sub-code and the response class, and must pair them, for
		// example sub "100" with the switch-status model. Nothing here checks that they match, and
		// the raw listener type lets any pairing compile. An empty BaseJSONObject is always sent
		// as the body.
		CloudUtil.ajaxPost(WellebexUrlManager.getUdbBusUrl("10010", sub), new BaseJSONObject(), getUdbRequestHeader(true),
				context, new CommonCallBack(callBack), resClass, getBaseSecurityConfig());
	}

	/**
	 * 设置密保开关
	 */
	public static void setSecurityQuestionSwitchRes(Context context, boolean open, IHttpRequestListener<Boolean> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		paramDict.put("open", open);
		// Sub-code "102" under group 10010 sets the switch; the value comes from the open flag.
		CloudUtil.ajaxPost(WellebexUrlManager.getUdbBusUrl("10010", "102"), paramDict, getUdbRequestHeader(true),
				context, new CommonCallBack(callBack), null, getBaseSecurityConfig());
	}

	/**
	 * 保存三个密保问题(问题id)及答案
	 */
	public static void setSecretQuestionRes(Context context, String[] questions, String[] answers, IHttpRequestListener<Boolean> callBack) {
		BaseJSONObject paramDict = new BaseJSONObject();
		// The loop always reads indexes 0 to 2, so both arrays need at least three elements or it
		// throws ArrayIndexOutOfBoundsException. Extra elements are ignored. For example, i = 0
		// writes "question1" and "answer1", and i = 2 writes "question3" and "answer3".
		for (int i = 0; i < 3; i++) {
			paramDict.put("question" + (i + 1), questions[i]);
			paramDict.put("answer" + (i + 1), answers[i]);
		}
		// Sub-code "104" under group 10010 stores the three question and answer pairs built above.
		CloudUtil.ajaxPost(WellebexUrlManager.getUdbBusUrl("10010", "104"), paramDict, getUdbRequestHeader(true),
				context, new CommonCallBack(callBack), null, getBaseSecurityConfig());
	}
}
