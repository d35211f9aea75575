package com.wellebex.net.listener;

import java.util.List;

/**
 * 业务请求结果监听器.
 */
public interface IHttpRequestListener<T> {

    /**
     * 请求成功
     *
     * @param result  返回的对象(data为对象时)
     * @param results 返回的列表(data为数组时)
     * @param message 返回的提示信息
     */
    void onSuccess(T result, List<T> results, String message);

    /**
     * 请求失败
     *
     * @param errorNo   结果码("-1"为本地错误: 无网络、超时、数据解析错误)
     * @param errorInfo 错误信息
     */
    void onFail(String errorNo, String errorInfo);
}
