/*
 * Process-wide camera holder. init creates the single instance, openDriver opens the camera and
 * records the preview size, and startPreview and stopPreview track whether frames are flowing.
 * requestPreviewFrame and requestAutoFocus store a handler and message id, then arm a camera
 * callback that posts one frame or one focus result to that handler and clears it. The framing
 * rectangle is computed lazily in preview coordinates and reset when the preview or the manual
 * size changes; buildLuminanceSource crops each frame to it.
 */
package com.wellebex.zxing.manager;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 相机管理：打开/关闭相机，预览，单帧预览回调和自动对焦（结果以消息发给Handler），取景框内的亮度数据
 */
public final class CameraManager {
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;
    /**
     * Set only by init; get returns null until init has run.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private Rect framingRect;
    private int manualWidth, manualHeight;
    private boolean previewing;
    private Handler previewHandler, autoFocusHandler;
    private int previewMessage, autoFocusMessage;

    /** 单帧预览：把帧数据（宽、高）发给解码Handler */
    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (previewHandler != null) {
                // Frame width and height go in arg1 and arg2 and the data in obj. Clearing the
                // handler means a callback arriving before the next request posts nothing.
                previewHandler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                previewHandler = null;
            }
        }
    };

    /** 对焦完成后隔一段时间再次对焦 */
    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (autoFocusHandler != null) {
                // The focus result is posted after 1.5 s, so the handler can request focus again
                // on a steady cycle; success travels as obj.
                autoFocusHandler.sendMessageDelayed(autoFocusHandler.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
                autoFocusHandler = null;
            }
        }
    };

    public static void init(Context context) {
        // Later calls keep the first context.
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * 打开相机并在holder上预览
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // Camera.open() returns null on a device without a back-facing camera, which is why the
        // result is checked.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
        // Dropping the cached rectangle makes getFramingRectInPreview recompute it for the new
        // preview size.
        framingRect = null;
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            // Pending frame and focus requests are forgotten, so callbacks that still arrive post
            // nothing.
            previewHandler = null;
            autoFocusHandler = null;
            previewing = false;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    /**
     * 指定取景框大小（预览坐标，居中）；不大于0时按预览自动计算
     */
    public void setManualFramingRect(int width, int height) {
        manualWidth = width;
        manualHeight = height;
        framingRect = null;
    }

    /** 请求一帧预览，帧数据以消息message发给handler */
    public void requestPreviewFrame(Handler handler, int message) {
        // Ignored unless the preview is running, in which case the handler receives no message.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusHandler = handler;
            autoFocusMessage = message;
            camera.autoFocus(autoFocusCallback);
        }
    }

    /**
     * 取景框（预览坐标）：默认为居中的正方形，边长为预览短边的3/4
     */
    public Rect getFramingRectInPreview() {
        if (framingRect == null && cameraResolution != null) {
            // For a 1280x720 preview, the default side is 720*3/4 = 540, which gives Rect(370, 90,
            // 910, 630). The manual size is used only if both values are positive, and each is
            // clamped to the preview.
            int side = Math.min(cameraResolution.x, cameraResolution.y) * 3 / 4;
            int w = manualWidth > 0 && manualHeight > 0 ? Math.min(manualWidth, cameraResolution.x) : side;
            int h = manualWidth > 0 && manualHeight > 0 ? Math.min(manualHeight, cameraResolution.y) : side;
            int left = (cameraResolution.x - w) / 2, top = (cameraResolution.y - h) / 2;
            framingRect = new Rect(left, top, left + w, top + h);
        }
        return framingRect;
    }

    /** 预览帧中取景框部分的亮度数据 */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // The rectangle is null until openDriver has recorded a preview size.
        if (rect == null) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height());
    }
}
