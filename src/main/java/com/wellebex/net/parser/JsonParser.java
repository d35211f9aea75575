/*
 * Turns a response body into fields of a ResponseEntity. The parser class is named by a string
 * resource and created once; if that fails, a built-in parser is used. The built-in parser skips
 * failed responses and bodies that are null. Otherwise it can decrypt the whole text or only a
 * string data field, then reads kind and the message fields. When kind is "1" it binds data to the
 * request's bean class with fastjson. Any exception marks the response failed with kind "-1".
 */
package com.wellebex.net.parser;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ali.fixHelper;
import com.wellebex.net.R;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 解析类.
 */
public abstract class JsonParser {
	
	/**
	 * Filled on the first getInstace call; later calls return it whatever Context they pass.
	 */
	private static JsonParser jsonParser;

	public static JsonParser getInstace(Context context){
		if(jsonParser == null){
			synchronized (JsonParser.class) {
				if(jsonParser == null){
					try {
						// Any exception, such as an unknown class or a failed cast, selects the
						// built-in parser below.
						jsonParser = (JsonParser) Class.forName(context.getString(R.string.wellebex_app_json_parser)).newInstance();
					} catch (Exception e) {
						jsonParser = new JsonParser() {
							static {
								fixHelper.fixfunc(new int[]{6627, 1});
							}

							@Override
							public void parserJson(ResponseEntity responseEntity, RequestEntity request, DataSecurityFactory mSecurityFactory) {
								// 应答: {"kind":"1","msg":"","data":{..}|[..]|null,"sub_code":"","sub_msg":""}, kind为"1"时成功
								String text = responseEntity.getResponseString();
								// The entity is left as it is: no kind, message or bean is set.
								if (responseEntity.getNetStatus() == ResponseEntity.ResponseStatus.RES_FAIL || text == null) {
									return;
								}
								try {
									// Decryption needs both a factory and its decryption switch;
									// without a factory the text is parsed as plain JSON.
									boolean decrypt = mSecurityFactory != null && mSecurityFactory.isDecryptionEnable();
									if (decrypt && mSecurityFactory.isDecryptionAll()) {
										// Whole-text decryption happens before parsing. If the
										// result is not a JSON object, the constructor below
										// throws and the catch marks the response failed.
										text = mSecurityFactory.decryptionData(text);
									}
									JSONObject json = new JSONObject(text);
									// A missing kind key throws, so a body without it is reported
									// as a parse error.
									responseEntity.setKind(json.getString("kind"));
									// isNull is true both for a missing key and for an explicit
									// JSON null, so both give a null message rather than the text
									// "null".
									responseEntity.setMessage(json.isNull("msg") ? null : json.optString("msg"));
									responseEntity.setSubCode(json.isNull("sub_code") ? null : json.optString("sub_code"));
									responseEntity.setSubMsg(json.isNull("sub_msg") ? null : json.optString("sub_msg"));
									// Gives null when the key is absent and JSONObject.NULL when
									// it is an explicit null; both reach the null-data branch
									// below.
									Object data = json.opt("data");
									if (decrypt && !mSecurityFactory.isDecryptionAll() && data instanceof String) {
										// Only string data is decrypted, and the result is parsed
										// as a JSON value. For example, decrypted text "[{..}]"
										// becomes a JSONArray and takes the list branch.
										data = new JSONTokener(mSecurityFactory.decryptionData((String) data)).nextValue();
									}
									Class<?> classBean = request.getClassBean();
									if (!"1".equals(responseEntity.getKind())) {
										// Kinds other than "1" keep their messages but get no
										// bean.
										return;
									} else if (classBean == null) {
										// With no target class, Boolean.TRUE acts as a plain
										// success marker.
										responseEntity.setClassBean(Boolean.TRUE);
									} else if (data == null || data == JSONObject.NULL) {
										responseEntity.setClassBean(null);
									} else if (classBean == String.class) {
										// For a String target the data's text is kept as it is; an
										// object yields its JSON text.
										responseEntity.setClassBean(data.toString());
									} else if (data instanceof JSONArray) {
										// An array is bound as a list of the target class.
										responseEntity.setClassBeanList(JSON.parseArray(data.toString(), classBean));
									} else {
										responseEntity.setClassBean(JSON.parseObject(data.toString(), classBean));
									}
								} catch (Exception e) {
									// Failures in decryption, JSON parsing or fastjson binding all
									// end here and overwrite any kind and message already set.
									responseEntity.setNetStatus(ResponseEntity.ResponseStatus.RES_FAIL);
									responseEntity.setKind("-1");
									responseEntity.setMessage("数据解析错误");
								}
							}
						};
					}
				}
			}
		}
		return jsonParser;
	}

    /**
     * 解析返回的json串.
     * 
     * @param responseEntity 需要解析并赋值的ResponseEntity.
     * @param request 原请求的RequestEntity.
     * @param mSecurityFactory 安全工厂接口.
     */
    public abstract void parserJson(ResponseEntity responseEntity, RequestEntity request, DataSecurityFactory mSecurityFactory);
	
}
