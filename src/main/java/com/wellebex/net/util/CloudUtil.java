package com.wellebex.net.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ali.fixHelper;
import com.wellebex.net.R;
import com.wellebex.net.factory.AesDataSecurityFactory;
import com.wellebex.net.factory.Base64DataSecurityFacyory;
import com.wellebex.net.factory.DesDataSecurityFactory;
import com.wellebex.net.factory.WellebexDNSParseFactory;
import com.wellebex.net.factory.WellebexSSLSocketFactory;
import com.wellebex.net.factory.RsaDataSecurityFactory;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.intercept.WellebexSecurityIntercept;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.manager.SessionManager;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.RequestParams;
import com.wellebex.net.param.ResponseEntity;
import com.wellebex.net.param.SecurityConfig;
import com.wellebex.net.parser.JsonParser;
import com.wellebex.volley.DefaultRetryPolicy;
import com.wellebex.volley.RequestQueue;
import com.wellebex.volley.Response;
import com.wellebex.volley.error.VolleyError;
import com.wellebex.volley.stack.HurlStack;
import com.wellebex.volley.toolbox.StringRequest;
import com.wellebex.volley.toolbox.Volley;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CloudUtil {

	public static final String APP_JSON_CONTROL_PARAM_KEY = "appJsonControlParamKey";

	private static String ERROR_MSG_NO_NET_WORK = null;

	private static final String LOG_TAG = CloudUtil.class.getSimpleName();

	private static final String ERROR_MSG_WRONG_URL = "请求地址错误";

	private static final int HTTP_TIMEOUT = 30 * 1000;

	private static RequestQueue mVolleyQueue = null;
	
	/**
	 * 获取RequestQueue
	 */
	public static RequestQueue getRequestQueue(Context context) {

		// The queue is built once, with whichever context arrives first, and later calls reuse it
		// regardless of their context. The no-network message is loaded at the same moment, so it
		// is null until the first queue exists.
		if (mVolleyQueue == null) {
			mVolleyQueue = Volley.newRequestQueue(context, null, new HurlStack.UrlRewriter() {
				// 本地方法由热修复框架注册
				static {
					fixHelper.fixfunc(new int[] { 3699, 1 });
				}

				@Override
				public String rewriteUrl(String originalUrl) {
					// 开启DNS解析时将域名替换为解析出的ip
					return WellebexDNSParseFactory.isDNSParseOn() ? WellebexDNSParseFactory.getParsedUrl(originalUrl) : originalUrl;
				}
            }, WellebexSSLSocketFactory.getWellebexSSLSocketFactory(context));
			// The error listener in ajax reads this message. Every request is added through this
			// method before any error can fire, so the message is already set by then.
			ERROR_MSG_NO_NET_WORK = context.getString(R.string.hundusn_app_net_error_toast);
		}
		return mVolleyQueue;
	}

	/**
	 * 取消请求
	 * 
	 * @param context
	 *            http请求上下文
	 */
	public static void cancelRequest(Context context) {
		// This also creates the queue if no request has been sent yet.
		getRequestQueue(context).cancelAll(context);
	}

	/**
	 * 发送请求
	 *@param context
	 * @param serverHost
	 *            请求地址
	 * @param originalDomain
	 *            域名
	 * @param method
	 *            请求方式
	 * @param requestParam
	 *            请求参数
	 * @param param
	 *            请求参数
	 * @param contentType
	 *            编码格式
	 */
	private static void sendRequest(Context context, String serverHost, String originalDomain, int method,
			RequestParams requestParam, String param, String contentType, HashMap<String, String> headMap,
			Response.Listener<String> httpSucListener, Response.ErrorListener httpErrorListener) {

		// Callers that do not choose a certificate check get checkSSL = true.
		sendRequest(context, serverHost, true, originalDomain, method, requestParam, param, contentType, headMap,
				httpSucListener, httpErrorListener);
	}

	/**
	 * 发送请求
	 * 
	 * @param context
	 * @param serverHost
	 * @param checkSSL
	 * @param originalDomain
	 * @param method
	 * @param requestParam
	 * @param param
	 * @param contentType
	 * @param headMap
	 * @param httpSucListener
	 * @param httpErrorListener
	 */
	private static void sendRequest(Context context, String serverHost, boolean checkSSL, String originalDomain,
			int method, RequestParams requestParam, String param, String contentType, HashMap<String, String> headMap,
			Response.Listener<String> httpSucListener, Response.ErrorListener httpErrorListener) {

		// The method codes used in this class are 0 for GET, 1 for POST, 2 for PUT and 3 for
		// DELETE.
		StringRequest stringRequest = new StringRequest(method, serverHost, httpSucListener, httpErrorListener);
		stringRequest.setRequestHeader(headMap);
		stringRequest.setShouldRetryServerErrors(false);
		stringRequest.setContentType(contentType);
		stringRequest.setShouldCheckSSL(checkSSL);
		// Caching is off, so every call goes to the network.
		stringRequest.setShouldCache(false);
		// Tagging with the context is what lets cancelRequest(context) drop every pending request
		// that was sent with this context.
		stringRequest.setTag(context);
		// One retry with the same 30 s timeout (backoff multiplier 1), so an unreachable host can
		// take about a minute before the error listener runs. Server errors are not retried,
		// because of the flag set above.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(HTTP_TIMEOUT, 1, 1f));
		stringRequest.setRequestParam(requestParam);
		stringRequest.setRequestBody(param);
		stringRequest.setDomain(originalDomain);
		getRequestQueue(context).add(stringRequest);
	}

	/**
	 * 发送http PUT请求
	 * 
	 * @param context
	 *            http请求上下文
	 * @param serverHost
	 *            http请求地址的host
	 * @param originalDomain
	 *            原始域名
	 * @param json
	 *            http请求参数
	 * @param contentType
	 *            http请求的encoding
	 * @param headMap
	 *            http请求的头信息
	 * @param httpSucListener
	 *            http请求成功监听器
	 * @param httpErrorListener
	 *            http异常捕捉监听器
	 */
	private static void sendPutRequest(Context context, String serverHost, String originalDomain, JSONObject json,
			String contentType, HashMap<String, String> headMap, Response.Listener<String> httpSucListener,
			Response.ErrorListener httpErrorListener) {
		try {
			// A null JSON is sent as "{}".
			if (json == null) {
				json = new JSONObject();
			}
			String param;
			// When the control key is present, only its value becomes the body and every other
			// field is dropped. For example, {"appJsonControlParamKey":"a=1&b=2","x":1} sends
			// "a=1&b=2".
			if (json.has(APP_JSON_CONTROL_PARAM_KEY)) {
				param = json.get(APP_JSON_CONTROL_PARAM_KEY).toString();
			} else {
				param = json.toString();
			}

			sendRequest(context, serverHost, originalDomain, 2, null, param, contentType, headMap,
					httpSucListener, httpErrorListener);
		} catch (Exception ex) {
			Log.e(LOG_TAG, ex.getMessage());
		}
	}

	/**
	 * 发送http DELETE请求
	 * 
	 * @param context
	 *            http请求上下文
	 * @param serverHost
	 *            http请求地址的host
	 * @param originalDomain
	 *            原始域名
	 * @param json
	 *            http请求参数
	 * @param contentType
	 *            http请求的encoding
	 * @param headMap
	 *            http请求的头信息
	 * @param httpSucListener
	 *            http请求成功监听器
	 * @param httpErrorListener
	 *            http异常捕捉监听器
	 */
	private static void sendDeleteRequest(Context context, String serverHost, String originalDomain, JSONObject json,
			String contentType, HashMap<String, String> headMap, Response.Listener<String> httpSucListener,
			Response.ErrorListener httpErrorListener) {
		// DELETE sends its JSON as request parameters, not as a body.
		RequestParams requestParam = RequestParamUtil.jsonToParams(json);
		sendRequest(context, serverHost, originalDomain, 3, requestParam, null, contentType, headMap,
				httpSucListener, httpErrorListener);
	}

	/**
	 * 发送http GET请求
	 * 
	 * @param context
	 *            http请求上下文
	 * @param serverHost
	 *            http请求地址的host
	 * @param originalDomain
	 *            原始域名
	 * @param json
	 *            http请求参数
	 * @param contentType
	 *            http请求的encoding
	 * @param headMap
	 *            http请求的头信息
	 * @param checkSSL
	 *            是否检查证书
	 * @param httpSucListener
	 *            http请求成功监听器
	 * @param httpErrorListener
	 *            http异常捕捉监听器
	 */
	private static void sendGetRequest(Context context, String serverHost, String originalDomain, JSONObject json,
			String contentType, HashMap<String, String> headMap, boolean checkSSL,
			Response.Listener<String> httpSucListener, Response.ErrorListener httpErrorListener) {
		// GET also turns the JSON into parameters. Only this method forwards a caller-chosen
		// checkSSL.
		RequestParams requestParam = RequestParamUtil.jsonToParams(json);
		sendRequest(context, serverHost, checkSSL, originalDomain, 0, requestParam, null, contentType,
				headMap, httpSucListener, httpErrorListener);
	}

	/**
	 * 发送http POST请求
	 * 
	 * @param context
	 *            http请求上下文
	 * @param serverHost
	 *            http请求地址的host
	 * @param originalDomain
	 *            原始域名
	 * @param json
	 *            http请求参数
	 * @param contentType
	 *            http请求的encoding
	 * @param headMap
	 *            http请求的头信息
	 * @param security
	 *            安全业务工厂
	 * @param httpSucListener
	 *            http请求成功监听器
	 * @param httpErrorListener
	 *            http异常捕捉监听器
	 */
	private static void sendPostRequest(Context context, String serverHost, String originalDomain, JSONObject json,
			String contentType, HashMap<String, String> headMap, DataSecurityFactory security,
			Response.Listener<String> httpSucListener, Response.ErrorListener httpErrorListener) {
		try {
			if (json == null) {
				json = new JSONObject();
			}
			String param;
			// Same control-key rule as PUT. The chosen text is what gets encrypted, not the whole
			// JSON.
			if (json.has(APP_JSON_CONTROL_PARAM_KEY)) {
				param = json.get(APP_JSON_CONTROL_PARAM_KEY).toString();
			} else {
				param = json.toString();
			}

			// Encryption happens only on this JSON POST path. PUT, GET, DELETE and the
			// RequestParams POST send data as given.
			if (security != null && security.isEncryptEnable()) {
				param = security.encryptData(param);
			}

			// An encryptor that returns null still produces a request, with an empty body.
			if (param == null) {
				param = "";
			}

			sendRequest(context, serverHost, originalDomain, 1, null, param, contentType, headMap,
					httpSucListener, httpErrorListener);
		} catch (Exception ex) {
			Log.e(LOG_TAG, ex.getMessage());
			// A failure while building the body reaches the caller as an ordinary error, with no
			// response headers.
			httpErrorListener.onErrorResponse(new VolleyError(ex), null);
		}
	}

	/**
	 * 发送http POST请求
	 * 
	 * @param context
	 *            http请求上下文
	 * @param serverHost
	 *            http请求地址的host
	 * @param originalDomain
	 *            原始域名
	 * @param requestParam
	 *            http请求参数
	 * @param contentType
	 *            http请求的encoding
	 * @param headMap
	 *            http请求的头信息
	 * @param httpSucListener
	 *            http请求成功监听器
	 * @param httpErrorListener
	 *            http异常捕捉监听器
	 */
	private static void sendPostRequest(Context context, String serverHost, String originalDomain,
			RequestParams requestParam, String contentType, HashMap<String, String> headMap,
			Response.Listener<String> httpSucListener, Response.ErrorListener httpErrorListener) {
		// This overload sends no string body and applies no encryption.
		sendRequest(context, serverHost, originalDomain, 1, requestParam, null, contentType, headMap,
				httpSucListener, httpErrorListener);
	}

	/**
	 * Ajax 接口
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 */
	public static void ajaxPost(String serverHost, Context context, IHttpResponseListener callBack, Class<?> classBean) {
		// None of the overloads without a SecurityConfig build a security factory; they all end in
		// ajax with security = null.
		ajaxPost(serverHost, null, null, context, callBack, classBean);
	}

	/**
	 * Ajax 接口
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param securityConfig
	 *            安全业务配置
	 */
	public static void ajaxPost(String serverHost, Context context, IHttpResponseListener callBack,
			Class<?> classBean, SecurityConfig securityConfig) {
		ajaxPost(serverHost, null, null, context, callBack, classBean, securityConfig);
	}

	/**
	 * Ajax 接口
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param requestParam
	 *            请求参数
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 */
	public static void ajaxPost(String serverHost, JSONObject requestParam, Context context,
			IHttpResponseListener callBack, Class<?> classBean) {
		ajaxPost(serverHost, requestParam, null, context, callBack, classBean);
	}

	/**
	 * Ajax 接口
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param requestParam
	 *            请求参数
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param securityConfig
	 *            安全业务配置
	 */
	public static void ajaxPost(String serverHost, JSONObject requestParam, Context context,
			IHttpResponseListener callBack, Class<?> classBean, SecurityConfig securityConfig) {
		ajaxPost(serverHost, requestParam, null, context, callBack, classBean, securityConfig);
	}

	/**
	 * ajax post
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestHead
	 *            请求头
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxPost(String serverHost, HashMap<String, String> requestHead, Context context,
			IHttpResponseListener callBack, Class<?> classBean) {
		ajaxPost(serverHost, null, requestHead, context, callBack, classBean);
	}

	/**
	 * ajax post
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestHead
	 *            请求头
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 * @param securityConfig
	 *            安全业务配置
	 */
	public static void ajaxPost(String serverHost, HashMap<String, String> requestHead, Context context,
			IHttpResponseListener callBack, Class<?> classBean, SecurityConfig securityConfig) {
		ajaxPost(serverHost, null, requestHead, context, callBack, classBean, securityConfig);
	}

	/**
	 * ajax post
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestParam
	 *            请求参数
	 * @param requestHead
	 *            请求头
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxPost(String serverHost, JSONObject requestParam, HashMap<String, String> requestHead,
			Context context, IHttpResponseListener callBack, Class<?> classBean) {
		RequestEntity requestEntity = new RequestEntity();
		requestEntity.setRequestType(RequestEntity.RequestType.POST);
		requestEntity.setHeader(requestHead);
		requestEntity.setClassBean(classBean);
		ajax(serverHost, requestParam, requestEntity, context, callBack);
	}

	/**
	 * ajax post
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestParam
	 *            请求参数
	 * @param requestHead
	 *            请求头
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 * @param securityConfig
	 *            安全业务配置
	 */
	public static void ajaxPost(String serverHost, JSONObject requestParam, HashMap<String, String> requestHead,
			Context context, IHttpResponseListener callBack, Class<?> classBean, SecurityConfig securityConfig) {
		RequestEntity requestEntity = new RequestEntity();
		requestEntity.setRequestType(RequestEntity.RequestType.POST);
		requestEntity.setHeader(requestHead);
		requestEntity.setClassBean(classBean);
		if (securityConfig != null) {
			// Only this overload carries the debug flag. The overloads without a SecurityConfig
			// leave the entity's default.
			requestEntity.setDebug(securityConfig.isDebug());
		}

		DataSecurityFactory security = null;

		// A factory is built only for a real algorithm and only when at least one direction,
		// request encryption or response decryption, is switched on. Otherwise the request goes
		// out as plain ajax with no security.
		if (securityConfig != null && securityConfig.getAlgorithm() != SecurityConfig.SecurityAlgorithm.NONE
				&& (securityConfig.isDecryptResponse() || securityConfig.isEncryptRequest())) {
			switch (securityConfig.getAlgorithm()) {
			case DES:
				if (securityConfig.getKey() != null) {
					security = new DesDataSecurityFactory(securityConfig.getKey(), context);
				} else {
					// DES and AES cannot run without a key. The caller gets a local failure and no
					// request is sent.
					callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, serverHost, context, requestParam, "缺少密钥", null, null), callBack, requestEntity); // 缺少密钥: 本地失败回调
					return;
				}
				break;
			case AES:
				if (securityConfig.getKey() != null) {
					security = new AesDataSecurityFactory(securityConfig.getKey());
				} else {
					callBack(getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, serverHost, context, requestParam, "缺少密钥", null, null), callBack, requestEntity); // 缺少密钥: 本地失败回调
					return;
				}
				break;

			case RSA:
				// RSA and BASE64 factories take no key from the config.
				security = new RsaDataSecurityFactory();
				break;

			case BASE64:
				security = new Base64DataSecurityFacyory();
				break;
			default:
				break;
			}
		}

		if (security != null) {
			// securityConfig is non-null here, because security is assigned only inside the block
			// guarded by securityConfig != null.
			security.setEncryptEnable(securityConfig.isEncryptRequest());
			security.setDecryptionEnable(securityConfig.isDecryptResponse());
			security.setDecryptionAll(securityConfig.isDecryptionAll());
		}

		ajax(serverHost, requestParam, requestEntity, context, callBack, security);
	}

	/**
	 * ajax post file
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestParams
	 *            请求参数
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param requestHead
	 *            请求头信息
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxPostFile(String serverHost, RequestParams requestParams, Context context,
			IHttpResponseListener callBack, HashMap<String, String> requestHead, Class<?> classBean) {
		RequestEntity requestEntity = new RequestEntity();
		requestEntity.setRequestType(RequestEntity.RequestType.POST);
		requestEntity.setHeader(requestHead);
		requestEntity.setParams(requestParams);
		requestEntity.setClassBean(classBean);
		// The JSON argument is null because the payload travels in the entity's RequestParams.
		ajax(serverHost, null, requestEntity, context, callBack);
	}

	/**
	 * ajax get
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 */
	public static void ajaxGet(String serverHost, Context context, IHttpResponseListener callBack, Class<?> classBean) {
		ajaxGet(serverHost, null, null, context, callBack, classBean);
	}

	/**
	 * ajax get
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param requestParam
	 *            请求参数
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 */
	public static void ajaxGet(String serverHost, JSONObject requestParam, Context context,
			IHttpResponseListener callBack, Class<?> classBean) {
		ajaxGet(serverHost, requestParam, null, context, callBack, classBean);
	}

	/**
	 * ajax get
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestHead
	 *            请求头信息
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxGet(String serverHost, HashMap<String, String> requestHead, Context context,
			IHttpResponseListener callBack, Class<?> classBean) {
		ajaxGet(serverHost, null, requestHead, context, callBack, classBean);
	}

	/**
	 * ajax get
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestParam
	 *            请求参数
	 * @param requestHead
	 *            请求头信息
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxGet(String serverHost, JSONObject requestParam, HashMap<String, String> requestHead,
			Context context, IHttpResponseListener callBack, Class<?> classBean) {
		// Certificate checking defaults to on.
		ajaxGet(serverHost, requestParam, requestHead, true, context, callBack, classBean);
	}

	/**
	 * ajax get
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestParam
	 *            请求参数
	 * @param requestHead
	 *            请求头
	 * @param checkSSL
	 *            是否检查证书
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxGet(String serverHost, JSONObject requestParam, HashMap<String, String> requestHead,
			boolean checkSSL, Context context, IHttpResponseListener callBack, Class<?> classBean) {
		RequestEntity requestEntity = new RequestEntity();
		requestEntity.setRequestType(RequestEntity.RequestType.GET);
		requestEntity.setHeader(requestHead);
		requestEntity.setClassBean(classBean);
		requestEntity.setCheckSSL(checkSSL);
		ajax(serverHost, requestParam, requestEntity, context, callBack);
	}

	/**
	 * ajax Delete
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 */
	public static void ajaxDelete(String serverHost, Context context, IHttpResponseListener callBack,
			Class<?> classBean) {
		ajaxDelete(serverHost, null, context, callBack, classBean);
	}

	/**
	 * ajax Delete
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestHead
	 *            请求头
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxDelete(String serverHost, HashMap<String, String> requestHead, Context context,
			IHttpResponseListener callBack, Class<?> classBean) {
		RequestEntity requestEntity = new RequestEntity();
		requestEntity.setRequestType(RequestEntity.RequestType.DELETE);
		requestEntity.setHeader(requestHead);
		requestEntity.setClassBean(classBean);
		// DELETE through this API never carries request data, since the JSON argument is always
		// null.
		ajax(serverHost, null, requestEntity, context, callBack);
	}

	/**
	 * ajax put
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param classBean
	 *            类对象
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 */
	public static void ajaxPut(String serverHost, Context context, IHttpResponseListener callBack, Class<?> classBean) {
		ajaxPut(serverHost, null, null, context, callBack, classBean);
	}

	/**
	 * ajax put
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestParam
	 *            请求参数
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxPut(String serverHost, JSONObject requestParam, Context context,
			IHttpResponseListener callBack, Class<?> classBean) {
		ajaxPut(serverHost, requestParam, null, context, callBack, classBean);
	}

	/**
	 * ajax put
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestHead
	 *            请求头
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxPut(String serverHost, HashMap<String, String> requestHead, Context context,
			IHttpResponseListener callBack, Class<?> classBean) {
		ajaxPut(serverHost, null, requestHead, context, callBack, classBean);
	}

	/**
	 * ajax put
	 * 
	 * @param serverHost
	 *            服务器地址
	 * @param requestParam
	 *            请求参数
	 * @param requestHead
	 *            请求头
	 * @param context
	 *            上下文
	 * @param callBack
	 *            accept回调
	 * @param classBean
	 *            类对象
	 */
	public static void ajaxPut(String serverHost, JSONObject requestParam, HashMap<String, String> requestHead,
			Context context, IHttpResponseListener callBack, Class<?> classBean) {
		RequestEntity requestEntity = new RequestEntity();
		requestEntity.setRequestType(RequestEntity.RequestType.PUT);
		requestEntity.setHeader(requestHead);
		requestEntity.setClassBean(classBean);
		ajax(serverHost, requestParam, requestEntity, context, callBack);
	}

	public static void ajax(String serverHost, JSONObject jsonData, RequestEntity requestEntity, Context context,
			IHttpResponseListener callBack) {
		// No security factory means the interceptor decides from null, and POST bodies are sent
		// unencrypted.
		ajax(serverHost, jsonData, requestEntity, context, callBack, null);
	}

	/**
	 * ajax 请求数据
	 * 
	 * @param param
	 *            数据
	 * @param serverHost
	 *            服务端地址
	 * @param callBack
	 *            回调
	 * @param requestEntity
	 *            请求配置
	 * @param context
	 *            上下文
	 * @param security
	 *            安全业务工厂
	 */
	public static void ajax(String serverHost, JSONObject param, RequestEntity requestEntity, Context context,
			IHttpResponseListener callBack, DataSecurityFactory security) {
		// The checks run in a fixed order: a missing or finishing context, then no network, then a
		// bad URL. Each check ends the call with a RES_FAIL result through the normal parse path
		// instead of throwing.
		if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
			Log.e(LOG_TAG, "线程中断");
			ResponseEntity responseEntity = getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, serverHost,
					context, param, null, null, null);
			callBack(responseEntity, callBack, requestEntity);
			return;
		} else if (!NetStatusUtil.isNetworkAvailable(context)) {
			Log.e(LOG_TAG, "网络不可用");
			ResponseEntity responseEntity = getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, serverHost,
					context, param, context.getString(R.string.hundusn_app_net_error_toast), null, null);
			callBack(responseEntity, callBack, requestEntity);
			return;
		}

		URL url = URLUtil.getUrl(serverHost);

		// A URL that URLUtil cannot parse never reaches the queue.
		if (url == null) {
			Log.e(LOG_TAG, ERROR_MSG_WRONG_URL);
			ResponseEntity responseEntity = getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, serverHost,
					context, param, ERROR_MSG_WRONG_URL, null, null);
			callBack(responseEntity, callBack, requestEntity);
			return;
		}

		/** 原始域名 */
		String originalDomain = null;

		// 判断是否需要解析DNS
		if (WellebexDNSParseFactory.isDNSParseOn(context)) {
			// The authority (host plus any port) is captured before the queue's URL rewriter swaps
			// the host for a resolved IP. It is attached to the request so the original domain
			// stays known after the rewrite. It stays null when DNS parsing is off.
			originalDomain = url.getAuthority();
		}

		// When the interceptor claims the request, it takes over sending and all callbacks.
		// Nothing below runs, and the listeners are never built.
		if (WellebexSecurityIntercept.getInstace().needOperation(security)) { // 需要安全操作
			WellebexSecurityIntercept.getInstace().operation(serverHost, param, requestEntity, context, callBack,
					security);
		} else { // 无需安全操作
			// Response监听
			Response.Listener<String> httpSucListener = new Response.Listener() {
				// 本地方法由热修复框架注册
				static {
					fixHelper.fixfunc(new int[] { 3680, 3681 });
				}

				@Override
				public void onResponse(Object response, Map headers) {
					// Bridges the raw listener signature to the typed one below.
					onResponse((String) response, (Map<String, String>) headers);
				}

				public void onResponse(String responseBody, Map<String, String> headers) {
					ResponseEntity responseEntity = getResponseEntity(ResponseEntity.ResponseStatus.RES_SUCCESS, serverHost,
							context, param, null, responseBody, headers);
					// The security factory is passed on so the parser can decrypt the response
					// body when decryption is enabled.
					callBack(responseEntity, callBack, requestEntity, security);
				}

			};

			// Error监听
			Response.ErrorListener httpErrorListener = new Response.ErrorListener() {
				// 本地方法由热修复框架注册
				static {
					fixHelper.fixfunc(new int[] { 3667, 1 });
				}

				@Override
				public void onErrorResponse(VolleyError error, Map<String, String> headers) {
					Log.e(LOG_TAG, "请求失败 " + serverHost + " " + error);
					// Every transport failure, HTTP errors included, reports the same no-network
					// message. The actual VolleyError appears only in the log line above.
					ResponseEntity responseEntity = getResponseEntity(ResponseEntity.ResponseStatus.RES_FAIL, serverHost,
							context, param, ERROR_MSG_NO_NET_WORK, null, headers);
					callBack(responseEntity, callBack, requestEntity, security);
				}
			};

			switch (requestEntity.getRequestType()) {
			case POST:
				// Multipart or file data set through ajaxPostFile takes priority. The JSON and any
				// security factory are ignored on that path.
				if (requestEntity.getParams() != null) {
					sendPostRequest(context, serverHost, originalDomain, requestEntity.getParams(),
							requestEntity.getContentType(), requestEntity.getHeader(), httpSucListener,
							httpErrorListener);
				} else {
					sendPostRequest(context, serverHost, originalDomain, param, requestEntity.getContentType(),
							requestEntity.getHeader(), security, httpSucListener, httpErrorListener);
				}
				break;
			case GET:
				sendGetRequest(context, serverHost, originalDomain, param, requestEntity.getContentType(),
						requestEntity.getHeader(), requestEntity.isCheckSSL(), httpSucListener, httpErrorListener);
				break;
			case DELETE:
				sendDeleteRequest(context, serverHost, originalDomain, param, requestEntity.getContentType(),
						requestEntity.getHeader(), httpSucListener, httpErrorListener);
				break;
			case PUT:
				sendPutRequest(context, serverHost, originalDomain, param, requestEntity.getContentType(),
						requestEntity.getHeader(), httpSucListener, httpErrorListener);
				break;

			default:
				break;
			}
		}

	}

	private static ResponseEntity getResponseEntity(ResponseEntity.ResponseStatus resStatus, String url,
			Context context, JSONObject param, String strMsg, String responseString, Map<String, String> headerInfo) {
		ResponseEntity responseEntity = new ResponseEntity();
		responseEntity.setNetStatus(resStatus);
		if (resStatus == ResponseEntity.ResponseStatus.RES_FAIL) {
			// Only failures get a kind here. On success the kind is left unset.
			responseEntity.setKind("-1");
		}
		responseEntity.setUrl(url);
		responseEntity.setContext(context);
		// The sent JSON travels with the result so the callback can see what was requested.
		responseEntity.setJsonData(param);
		responseEntity.setMessage(strMsg);
		responseEntity.setResponseString(responseString);
		responseEntity.setHeaderInfo(headerInfo);
		return responseEntity;
	}

	private static void callBack(ResponseEntity responseEntity, IHttpResponseListener callBack,
			RequestEntity requestEntity) {
		// Local failures have nothing to decrypt, so no security factory is passed.
		callBack(responseEntity, callBack, requestEntity, null);
	}

	/**
	 * 解析响应数据后回调
	 */
	private static void callBack(ResponseEntity responseEntity, IHttpResponseListener callBack,
			RequestEntity requestEntity, DataSecurityFactory securityFactory) {
		// Parsing runs first so the session check below sees the parsed fields.
		JsonParser.getInstace(responseEntity.getContext()).parserJson(responseEntity, requestEntity, securityFactory);

		// 判断是否需要会话处理，已处理则不再回调
		int operaType = SessionManager.getInstance(responseEntity.getContext()).needOperation(responseEntity);
		// Zero means no session handling is needed.
		if (operaType != 0) {
			if (SessionManager.getInstance(responseEntity.getContext()).operation(responseEntity, callBack,
					requestEntity, securityFactory, operaType)) {
				// A true result means SessionManager has taken over delivery, so the listener must
				// not also be called here.
				return;
			}
		}
		// This is the normal delivery path, reached when no session handling applies or when
		// SessionManager declines it.
		ContextUtil.httpInject(responseEntity, callBack);

	}
}
