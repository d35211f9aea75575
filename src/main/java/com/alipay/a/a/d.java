/*
 * Implements both i and j through three native methods, so none of its logic runs in Java.
 */
package com.alipay.a.a;

import com.ali.fixHelper;

import java.lang.reflect.Type;

public final class d implements i, j {

    static {
        fixHelper.fixfunc(new int[]{2870, 2871, 2872});
    }

    @Override
	public native Object a(Object response)  ;

    @Override
    public native Object a(Object json, Type type);
    @Override
    public native boolean a(Class<?> type)  ;

}
