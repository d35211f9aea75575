/*
 * Implemented by the host activity to return a chosen photo's path through the bridge callback.
 */
package com.wellebex.article.v1.listener;

import com.wellebex.core.jsbridge.WellebexCallBackFunction;

/**
 * 网页(JS)请求拍照/选图：取得照片路径后回调
 */
public interface IArticlePhotoListener {
    void setArticlePhotoCallBack(WellebexCallBackFunction callBack, String photoPath);
}
