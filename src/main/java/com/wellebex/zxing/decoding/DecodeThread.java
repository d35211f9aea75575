/*
 * Runs a Looper thread that owns the DecodeHandler, which is built with hints for the barcode
 * formats, an optional character set and a result-point callback. The thread must be started;
 * getHandler then blocks on a latch until run has created the handler, so callers never get the
 * handler before it exists.
 */
package com.wellebex.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.wellebex.zxing.fragment.CaptureAutoFragment;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 解码线程：在自己的Looper上运行DecodeHandler
 */
final class DecodeThread extends Thread {

    public static final String BARCODE_BITMAP = "barcode_bitmap";
    private final CaptureAutoFragment captureAutoFragment;
    private final Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
    private Handler handler;
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);

    DecodeThread(CaptureAutoFragment captureAutoFragment, Vector<BarcodeFormat> decodeFormats, String characterSet,
            ResultPointCallback resultPointCallback) {
        this.captureAutoFragment = captureAutoFragment;
        // A null or empty format list falls back to the seven formats added below.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // 默认识别二维码、常用一维码和DataMatrix
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
            decodeFormats.add(BarcodeFormat.DATA_MATRIX);
            decodeFormats.add(BarcodeFormat.CODE_128);
            decodeFormats.add(BarcodeFormat.CODE_39);
            decodeFormats.add(BarcodeFormat.EAN_13);
            decodeFormats.add(BarcodeFormat.EAN_8);
            decodeFormats.add(BarcodeFormat.UPC_A);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    /**
     * Calling this before start() blocks until the thread runs. If the wait is interrupted, the
     * handler may still be null.
     */
    Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue?
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(captureAutoFragment, hints);
        // The latch is counted down only after handler is assigned; the latch also makes that
        // write visible to the thread waiting in getHandler.
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
