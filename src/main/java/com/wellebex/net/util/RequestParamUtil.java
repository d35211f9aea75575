/*
 * Converts a JSON object into form parameters.
 */
package com.wellebex.net.util;

import com.wellebex.net.param.RequestParams;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 请求参数工具.
 */
public class RequestParamUtil {

    /**
     * json参数转为表单参数, json为null时返回null
     */
    public static RequestParams jsonToParams(JSONObject json) {
        if (json == null) {
            return null;
        }
        RequestParams params = new RequestParams();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Absent or JSON-null keys are skipped, and other values become strings. For example,
            // {"a":1,"b":null} gives only a="1"; nested objects become their JSON text.
            if (!json.isNull(key)) {
                params.put(key, String.valueOf(json.opt(key)));
            }
        }
        return params;
    }
}
