package com.wellebex.article.v1.web.entity.response;

import com.ali.fixHelper;

public class JsResultEntity {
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


    public native boolean isResult();

    public native String getErrMsg();

    public native Object getData();

    public native String toJsonString();
}
