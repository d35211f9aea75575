package com.wellebex.article.v1.web.entity.request.base;

import com.ali.fixHelper;

public class JsBaseEntity {
    protected String hosId;

    static {
        fixHelper.fixfunc(new int[]{9541, 9542});
    }

    public native String getHosId();

    public native void setHosId(String hosId);


}
