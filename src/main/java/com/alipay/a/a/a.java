/*
 * Implements both i and j through three native methods, so all of this class's work runs outside
 * Java.
 */
package com.alipay.a.a;

import com.ali.fixHelper;

import java.lang.reflect.Type;

public final class a implements i, j {

    static {
        fixHelper.fixfunc(new int[]{2893, 2894, 2895});
    }

    @Override
	public native Object a(Object response)  ;

    @Override
    public native Object a(Object json, Type type);
    @Override
    public native boolean a(Class<?> type)  ;
}
