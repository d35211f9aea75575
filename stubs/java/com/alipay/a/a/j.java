package com.alipay.a.a;

/** Stand-in for a piece of the Alipay SDK's JSON internals that the tree lacks: turns a value into JSON. Nothing in the app reaches it. */
public interface j {
    Object a(Object response);

    boolean a(Class<?> type);
}
