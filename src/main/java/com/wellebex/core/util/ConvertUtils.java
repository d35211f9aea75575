/*
 * Unchecked generic cast. A wrong type fails with ClassCastException where the caller uses the
 * result, not inside this method.
 */
package com.wellebex.core.util;

/**
 * 类型转换工具
 */
public class ConvertUtils {
    /** 按调用处的类型转换（对象已知是该类型） */
    @SuppressWarnings("unchecked")
    public static <T> T toExistCast(Object obj) {
        return (T) obj;
    }
}
