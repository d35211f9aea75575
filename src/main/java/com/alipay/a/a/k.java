/*
 * Implements only i, not j, through two native methods, so it lacks the single-argument a(Object)
 * found in its sibling classes.
 */
package com.alipay.a.a;

import com.ali.fixHelper;

import java.lang.reflect.Type;

public final class k implements i {

    static {
        fixHelper.fixfunc(new int[]{2685, 2686});
    }

	@Override
	public native Object a(Object json, Type type);
    @Override
    public native boolean a(Class<?> type);
}
