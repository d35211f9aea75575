/*
 * Null-safe string checks. isEmpty tests length only, so " " is not empty but is blank. equals
 * counts two nulls as equal.
 */
package com.wellebex.core.util;

/**
 * 字符串工具
 */
public class StringUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** 空串、null 或只有空白 */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
