/*
 * Holds the outcome of parsing one response: a result with its headers, or a VolleyError. The two
 * factories are the only way to build one, and each leaves the other side null. isSuccess looks
 * only at error, so a success whose result is null still counts as success.
 */
package com.wellebex.volley;

import com.wellebex.volley.error.VolleyError;

import java.util.Map;

/**
 * 解析后的响应
 *
 * @param <T> 解析后的类型
 */
public class Response<T> {

    /** 成功回调，headers 为响应头 */
    public interface Listener<T> {
        void onResponse(T response, Map<String, String> headers);
    }

    /** 失败回调，headers 为响应头（无响应时为空） */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error, Map<String, String> headers);
    }

    public static <T> Response<T> success(T result, Map<String, String> headers) {
        return new Response<T>(result, headers, null);
    }

    /**
     * Headers are null here rather than empty, so code that reads headers from a failed response
     * must check for null.
     */
    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(null, null, error);
    }

    /** 解析结果，出错时为null */
    public final T result;

    /** 响应头 */
    public final Map<String, String> headers;

    /** 错误，成功时为null */
    public final VolleyError error;

    private Response(T result, Map<String, String> headers, VolleyError error) {
        this.result = result;
        this.headers = headers;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
