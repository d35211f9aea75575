/*
 * Maps each captcha business type to the string sent as busiNo, read through val().
 */
package com.wellebex.netbus.v1.enums;

/**
 * 图片验证码的业务类型(请求参数busiNo).
 */
public enum UserImageCodeEnum {
    /** 通用: 请求被服务端拦截时 */
    CommonImage("common");

    private final String val;

    UserImageCodeEnum(String val) {
        this.val = val;
    }

    public String val() {
        return val;
    }
}
