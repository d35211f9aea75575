/*
 * Routes a parsed response to the matching listener method.
 */
package com.wellebex.net.util;

import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.ResponseEntity;

/**
 * 将解析后的响应交给请求的监听器.
 */
public class ContextUtil {

    /** 成功结果码 */
    public static final String KIND_SUCCESS = "1";

    /**
     * 网络成功且结果码为成功时回调onResSuccess, 否则回调onResFail
     */
    public static void httpInject(ResponseEntity res, IHttpResponseListener listener) {
        // A null listener means nobody waits for the result, so the response is dropped.
        if (listener == null) {
            return;
        }
        // Putting KIND_SUCCESS on the left sends a null kind to onResFail. For example, a null
        // status with kind "1" succeeds, and RES_SUCCESS with kind "-1" fails.
        if (res.getNetStatus() != ResponseEntity.ResponseStatus.RES_FAIL && KIND_SUCCESS.equals(res.getKind())) {
            listener.onResSuccess(res);
        } else {
            listener.onResFail(res);
        }
    }
}
