/*
 * Callback for business requests; onSuccess also passes the server's sub code and sub message.
 */
package com.wellebex.net.listener;

import java.util.List;

/**
 * 业务请求结果监听器, 成功时另带子结果码和子信息.
 */
public interface IHttpRequestTimeListener<T> {

    void onSuccess(T result, List<T> results, String message, String subCode, String subMsg);

    void onFail(String errorNo, String errorInfo);
}
