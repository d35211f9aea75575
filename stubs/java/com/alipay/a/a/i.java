package com.alipay.a.a;

import java.lang.reflect.Type;

/** Stand-in for a piece of the Alipay SDK's JSON internals that the tree lacks: turns JSON into a value of a type. Nothing in the app reaches it. */
public interface i {
    Object a(Object json, Type type);

    boolean a(Class<?> type);
}
