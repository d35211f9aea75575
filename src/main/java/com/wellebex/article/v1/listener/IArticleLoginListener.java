/*
 * Implemented by the host activity to return a page's login result through the bridge callback.
 */
package com.wellebex.article.v1.listener;

import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * 网页(JS)请求登录：登录完成后回调
 */
public interface IArticleLoginListener {
    void setArticleLoginCallBack(WellebexCallBackFunction callBack, String loginResult);
}
