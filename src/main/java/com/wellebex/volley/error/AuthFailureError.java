/*
 * Error for an authentication failure; it always carries the server response, whose status code
 * becomes the message.
 */
package com.wellebex.volley.error;

import com.wellebex.volley.NetworkResponse;

/**
 * 认证失败（HTTP 401/403）
 */
@SuppressWarnings("serial")
public class AuthFailureError extends VolleyError {

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
