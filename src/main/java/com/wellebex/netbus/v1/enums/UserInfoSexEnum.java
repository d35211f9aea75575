/*
 * Pairs each sex with its request code and display name.
 */
package com.wellebex.netbus.v1.enums;

/**
 * 用户性别(请求参数sex的取值).
 */
public enum UserInfoSexEnum {
    Male("1", "男"), Female("2", "女");

    private final String code;
    private final String name;

    UserInfoSexEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * getName returns the display text, while the built-in name() still returns Male or Female.
     */
    public String getName() {
        return name;
    }

    /** 按性别代码查找, 未知时为null */
    public static UserInfoSexEnum getByCode(String code) {
        for (UserInfoSexEnum sex : values()) {
            // Comparing on the constant's code lets a null argument fall through to null. For
            // example, "2" gives Female and "0" gives null.
            if (sex.code.equals(code)) {
                return sex;
            }
        }
        return null;
    }
}
