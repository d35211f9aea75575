/*
 * Treats null, empty and whitespace-only strings as empty.
 */
package com.wellebex.core.util;

/**
 * 字符串工具
 */
public class StringHelper {
    /** 空串或 null（含只有空白的串） */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
