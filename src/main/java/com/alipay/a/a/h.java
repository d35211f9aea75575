/*
 * Implements i and j with three native methods, plus a Java helper that creates an empty Map for a
 * requested type. The helper compares the type by identity against fixed JDK map classes and
 * interfaces. It unwraps a ParameterizedType to its raw type and retries. Otherwise it builds a
 * concrete class through its no-argument constructor.
 */
package com.alipay.a.a;

import com.ali.fixHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class h implements i, j {

    static {
        fixHelper.fixfunc(new int[]{2775, 2776, 2777});
    }

	@Override
	public native Object a(Object response)  ;

    @Override
    public native Object a(Object json, Type type);
    @Override
    public native boolean a(Class<?> type)  ;

    /**
     * Matches here are exact, so a type such as NavigableMap or AbstractMap gets no default.
     * NavigableMap is rejected as an interface, and AbstractMap fails in newInstance because it is
     * abstract.
     */
    private static Map<Object, Object> a(Type type) {
        if (type == Properties.class) {
            return new Properties();
        }

        if (type == Hashtable.class) {
            return new Hashtable<Object, Object>();
        }

        if (type == IdentityHashMap.class) {
            return new IdentityHashMap<Object, Object>();
        }

        if (type == SortedMap.class || type == TreeMap.class) {
            return new TreeMap<Object, Object>();
        }

        if (type == ConcurrentMap.class || type == ConcurrentHashMap.class) {
            return new ConcurrentHashMap<Object, Object>();
        }

        if (type == Map.class || type == HashMap.class) {
            return new HashMap<Object, Object>();
        }

        if (type == LinkedHashMap.class) {
            return new LinkedHashMap<Object, Object>();
        }

        // For example, Map<String, Integer> unwraps to Map.class on the recursive call and yields
        // a HashMap, and its type arguments are dropped.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();

            return a(rawType);
        }

        // Any other non-Class Type, such as a wildcard or type variable, makes this cast throw
        // ClassCastException rather than IllegalArgumentException.
        Class<?> clazz = (Class<?>) type;
        if (clazz.isInterface()) {
            throw new IllegalArgumentException("unsupport type " + type);
        }
        try {
            // Failures from reflective construction are rethrown with the original exception kept
            // as the cause.
            return (Map<Object, Object>) clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("unsupport type " + type, e);
        }
    }

}
