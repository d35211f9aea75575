/*
 * Holds an image captcha as a Base64 string, which the caller must decode before it can be
 * displayed.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 图片验证码: Base64编码的图片.
 */
public class UserImageCodeRes {
    private String base64Code;

    public String getBase64Code() {
        return base64Code;
    }

    public void setBase64Code(String base64Code) {
        this.base64Code = base64Code;
    }
}
