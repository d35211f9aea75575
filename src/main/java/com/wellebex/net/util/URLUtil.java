/*
 * Wraps URL parsing so a bad or null address yields null instead of an exception.
 */
package com.wellebex.net.util;

import java.net.URL;

/**
 * 地址工具.
 */
public class URLUtil {

    /**
     * 解析请求地址, 地址错误时返回null
     */
    public static URL getUrl(String url) {
        try {
            return new URL(url);
        } catch (Exception e) {
            return null;
        }
    }
}
