/*
 * One-method callback through which a handler sends its result back toward the page's callback.
 */
package com.wellebex.core.jsbridge;

/**
 * JS桥的回调：把结果（字符串、Bundle等）交回网页
 */
public interface WellebexCallBackFunction {
    void onCallBack(Object data);
}
