/*
 * Null-tolerant emptiness checks and loose conversions of any object to boolean or int.
 */
package com.wellebex.core.util;

import java.util.List;

/**
 * 数值、空值判断工具
 */
public class Numeric {
    public static boolean isEmptyString(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Boolean / "1" / "true" / 非0数字为真 */
    public static boolean toBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof Number) {
            // intValue truncates, so 0.5 becomes 0 and gives false.
            return ((Number) obj).intValue() != 0;
        }
        // Other objects are compared as trimmed text: " TRUE " gives true, while "yes" or "2" give
        // false.
        return obj != null && ("1".equals(obj.toString().trim()) || "true".equalsIgnoreCase(obj.toString().trim()));
    }

    /** 转为整数，不能转换时为 0 */
    public static Integer toInt(Object obj) {
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        try {
            // "12" gives 12. Non-integer text such as "1.5", or a value outside the int range,
            // throws NumberFormatException and gives 0.
            return obj == null ? 0 : Integer.valueOf(obj.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
