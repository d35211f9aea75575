/*
 * ContextUtil.httpInject calls one of these per response, chosen by status and result code.
 */
package com.wellebex.net.listener;

import com.wellebex.net.param.ResponseEntity;

/**
 * http响应监听器.
 */
public interface IHttpResponseListener {

    void onResSuccess(ResponseEntity res);

    void onResFail(ResponseEntity res);
}
