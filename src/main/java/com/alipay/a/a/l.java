/*
 * Implements both i and j through three native methods, so all of its work happens outside Java.
 */
package com.alipay.a.a;

import com.ali.fixHelper;

import java.lang.reflect.Type;

public final class l implements i, j {

    static {
        fixHelper.fixfunc(new int[]{2700, 2701, 2702});
    }

    @Override
	public native Object a(Object response)  ;

    @Override
    public native Object a(Object json, Type type);
    @Override
    public native boolean a(Class<?> type) ;

}
