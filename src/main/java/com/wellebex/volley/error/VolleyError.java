/*
 * Exception for a failed request that keeps the server response when there was one; both
 * cause-based constructors leave networkResponse null.
 */
package com.wellebex.volley.error;

import com.wellebex.volley.NetworkResponse;

/**
 * 请求错误
 */
@SuppressWarnings("serial")
public class VolleyError extends Exception {

    /** 服务器的响应，没有响应时为null */
    public final NetworkResponse networkResponse;

    public VolleyError(NetworkResponse response) {
        // response must be non-null because its status code is read to build the message, for
        // example "HTTP 500".
        super("HTTP " + response.statusCode);
        networkResponse = response;
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
