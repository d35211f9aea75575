/*
 * Implemented by the host activity to deliver a QR scan result through this bridge callback.
 */
package com.wellebex.article.v1.listener;

import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * 网页(JS)请求扫描二维码：扫描结果回调
 */
public interface IArticleQrCodeListener {
    void setArticleQrCodeCallBack(WellebexCallBackFunction callBack);
}
