/*
 * hasNull is true for a null array or any null or whitespace-only element. An empty argument list
 * gives false.
 */
package com.wellebex.core.util;

/**
 * 字符串工具
 */
public class StringUtils {
    /** 任一字符串为 null 或空串 */
    public static boolean hasNull(String... strs) {
        if (strs == null) {
            return true;
        }
        for (String s : strs) {
            if (s == null || s.trim().length() == 0) {
                return true;
            }
        }
        return false;
    }
}
