package com.wellebex.net.parser;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.R;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

/**
 * 解析类.
 */
public abstract class JsonParser {
	
	private static JsonParser jsonParser;

	public static JsonParser getInstace(Context context){
		if(jsonParser == null){
			synchronized (JsonParser.class) {
				if(jsonParser == null){
					try {
						jsonParser = (JsonParser) Class.forName(context.getString(R.string.wellebex_app_json_parser)).newInstance();
					} catch (Exception e) {
						jsonParser = new JsonParser() {
							static {
								fixHelper.fixfunc(new int[]{6627, 1});
							}

							@Override
							public native void parserJson(ResponseEntity responseEntity, RequestEntity request, DataSecurityFactory mSecurityFactory);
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
