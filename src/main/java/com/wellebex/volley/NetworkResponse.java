/*
 * Immutable holder for one HTTP result: status, raw body bytes, headers and elapsed time. The
 * network stack fills it, and it is read when parsing a request's response and when delivering
 * errors.
 */
package com.wellebex.volley;

import java.util.Map;

/**
 * 网络返回的原始数据
 */
public class NetworkResponse {

    /** HTTP 状态码 */
    public final int statusCode;

    /** 响应体 */
    public final byte[] data;

    /** 响应头（键不区分大小写） */
    public final Map<String, String> headers;

    /** 请求耗时 */
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.networkTimeMs = networkTimeMs;
    }
}
