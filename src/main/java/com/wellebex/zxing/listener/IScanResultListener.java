package com.wellebex.zxing.listener;

import android.graphics.Bitmap;

/**
 * 扫码页面（宿主Activity）接收扫码结果
 */
public interface IScanResultListener {
    /** 打开相机后的反馈：true打开成功 */
    void onCameraResult(boolean result);

    /** 扫描完成：识别出的文字和条码灰度图 */
    void onQrScanCompleted(String msg, Bitmap bmp);
}
