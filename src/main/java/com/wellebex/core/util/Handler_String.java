/*
 * Emptiness test that also counts the text "null", in any case after trimming, as empty. For
 * example, " NULL " is empty.
 */
package com.wellebex.core.util;

/**
 * 字符串处理
 */
public class Handler_String {
    /** 空串、null 或 "null" */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
