/*
 * Reply sent back to the page: a success flag, an optional error message and optional data,
 * serialized to JSON with fastjson through the getters.
 */
package com.wellebex.article.v1.web.entity.response;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class JsResultEntity {
    /**
     * Fields are read by fastjson through isResult, getErrMsg and getData, which give the JSON
     * keys result, errMsg and data.
     */
    boolean result;
    String errMsg;
    Object data;

    static {
        fixHelper.fixfunc(new int[]{5832, 5833, 5834, 5835});
    }

    public JsResultEntity(boolean result) {
        this.result = result;
    }

    public JsResultEntity(boolean result, String errMsg) {
        this.result = result;
        this.errMsg = errMsg;
    }

    public JsResultEntity(boolean result, String errMsg, Object data) {
        this.result = result;
        this.errMsg = errMsg;
        this.data = data;
    }


    public boolean isResult() {
        return result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public Object getData() {
        return data;
    }

    /** {result, errMsg, data}的JSON文本，回传网页 */
    public String toJsonString() {
        // WriteMapNullValue keeps null fields as explicit nulls, so new JsResultEntity(true) still
        // carries errMsg and data keys with null values.
        return JSON.toJSONString(this, SerializerFeature.WriteMapNullValue);
    }
}
