/*
 * Contract for a bridge handler: it receives the page's data as JSON text or null, answers through
 * the given callback, and is released by onDestroy.
 */
package com.wellebex.core.jsbridge;

/**
 * JS桥的处理器：处理网页发来的数据，结果经 function 回调
 */
public interface WellebexBridgeHandler {
    void handler(String data, WellebexCallBackFunction function);

    void onDestroy();
}
