package com.wellebex.net.listener;

/**
 * http回调常量.
 */
public interface HttpCallBackListener {

    /**
     * 本地(网络内部)错误码: 无网络、超时、数据解析错误
     */
    String NET_INSIDE_ERROR = "-1";
}
