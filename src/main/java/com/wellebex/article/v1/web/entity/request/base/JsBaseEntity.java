/*
 * Base request body holding only the page's hospital id as a string, which checkHosId compares
 * with the app's own hospital id.
 */
package com.wellebex.article.v1.web.entity.request.base;

import com.ali.fixHelper;

public class JsBaseEntity {
    protected String hosId;

    static {
        fixHelper.fixfunc(new int[]{9541, 9542});
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }


}
