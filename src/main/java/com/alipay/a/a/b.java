/*
 * Implements i and j with three native methods, plus a Java helper that creates an empty
 * Collection for a requested type. The helper tries fixed JDK classes in order, then an EnumSet
 * built from the generic element type, then the type's own no-argument constructor. If all of
 * these fail, it throws IllegalArgumentException.
 */
package com.alipay.a.a;

import com.ali.fixHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public final class b implements i, j {

    static {
        fixHelper.fixfunc(new int[]{2852, 2853, 2854});
    }

    @Override
	public native Object a(Object response)  ;

    @Override
    public native Object a(Object json, Type type);
    @Override
    public native boolean a(Class<?> type)  ;
    /**
     * The checks use isAssignableFrom, so an interface or supertype gets the first listed class it
     * accepts: Collection or Set gives HashSet, SortedSet gives TreeSet, and List gives ArrayList.
     * AbstractCollection is tested by identity first because HashSet would otherwise match it.
     */
    private static Collection<Object> a(Class<?> type, Type gType) {
        if (type == AbstractCollection.class) {
            return new ArrayList<Object>();
        }
        if (type.isAssignableFrom(HashSet.class)) {
            return new HashSet<Object>();
        }
        if (type.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>();
        }
        if (type.isAssignableFrom(TreeSet.class)) {
            return new TreeSet<Object>();
        }
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>();
        }
        if (type.isAssignableFrom(EnumSet.class)) {
            // If gType is not parameterized, the element type is Object.class, and EnumSet.noneOf
            // then throws ClassCastException because Object is not an enum.
            Type itemType = (gType instanceof ParameterizedType)
                    ? ((ParameterizedType) gType).getActualTypeArguments()[0]
                    : Object.class;
            return EnumSet.noneOf((Class) itemType);
        }
        // Reached only by types outside the list above. Abstract classes, interfaces or classes
        // without an accessible no-argument constructor fail here and end in the exception below.
        try {
            return (Collection<Object>) type.newInstance();
        } catch (Exception e) {
            // fall through to the error below
        }

        throw new IllegalArgumentException("create instane error, class " + type.getName());
    }

}
