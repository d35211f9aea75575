/*
 * Drives the real scan path under Robolectric: the test calls each surface callback, which opens
 * the camera through CameraManager's shared instance. It then pushes frames through the shadow
 * camera's preview callback and pumps the main looper while the decode thread works. The order is
 * fixed: surfaceCreated must run before CameraManager.get() can report a resolution or camera.
 * Frames must match that resolution. The activity's result is fed back into MainActivity by hand
 * with receiveResult. BusyCamera replaces Camera.open() only in the test configured with it, to
 * cover the failure path.
 */
package com.wellebex.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.wellebex.R;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.activity.QrScanningActivity;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.test.AppTestBase;
import com.wellebex.zxing.manager.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Scanning: the web page's QR call opens QrScanningActivity from MainActivity (request 1667); its CaptureAutoFragment
 * opens the camera (Robolectric's camera shadow is the device), the camera delivers a preview frame showing a QR code,
 * the decode thread reads it and the text goes back to MainActivity's JS QR callback.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest extends AppTestBase {

    /** A camera preview frame (NV21) of the given size: grey, with the code's modules drawn in its middle. */
    public static byte[] frame(Point size, String text) throws Exception {
        // NV21 holds a full-size Y plane followed by an interleaved chroma plane of half that
        // size, so 640x480 gives 307200 + 153600 = 460800 bytes. The code is written only into the
        // Y plane. Chroma bytes keep the fill value.
        byte[] data = new byte[size.x * size.y * 3 / 2];
        java.util.Arrays.fill(data, (byte) 200);
        if (text != null) {
            // The code takes half the shorter side and is centred: for 640x480, side = 240, left =
            // (640 - 240) / 2 = 200, top = (480 - 240) / 2 = 120. Dark modules get luminance 20
            // and light ones 235, against a background of 200. A null text leaves a blank grey
            // frame.
            int side = Math.min(size.x, size.y) / 2;
            java.util.Map<EncodeHintType, Object> hints = new java.util.HashMap<>();
            // The UTF-8 hint makes the writer encode the text bytes as UTF-8 rather than its
            // default character set.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side, hints);
            int left = (size.x - side) / 2, top = (size.y - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    data[(top + y) * size.x + left + x] = (byte) (m.get(x, y) ? 20 : 235);
                }
            }
        }
        return data;
    }

    /**
     * Runs ms / 10 rounds of idling the main looper and sleeping 10 ms, so results the decode
     * thread posts to the main thread get handled; idleFor(300) gives 30 rounds, and any ms under
     * 10 gives none.
     */
    private static void idleFor(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The phone is on silent: no beep, only vibration. */
    @Before
    public void silentPhone() {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    @Test
    public void scannedTextReachesTheWebPageCallback() throws Exception {
        MainActivity main = launch(MainActivity.class).get();
        final Object[] received = new Object[1];
        // The callback must be set before the result comes back, since MainActivity hands the
        // result Bundle to it.
        main.setArticleQrCodeCallBack(new WellebexCallBackFunction() {
            public void onCallBack(Object data) { received[0] = data; }
        });
        main.startActivityForResult(new Intent(main, QrScanningActivity.class)
                .putExtra(MainContants.BUNDLE_DATA_MAIN_QRCODE_HINT, "请扫描挂号单上的二维码"), 1667);
        // The request code 1667 used here must come back with the result for MainActivity to route
        // it to the QR callback.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1667, started.requestCode);
        QrScanningActivity scan = Robolectric.buildActivity(QrScanningActivity.class, started.intent).setup().get();
        assertEquals("扫一扫", ((TextView) view(scan, "wellebexToolBarTitle")).getText().toString());
        assertEquals("扫一扫", ((TextView) scan.findViewById(R.id.zxing_header_tip)).getText().toString());

        // the system creates the preview surface: the camera opens
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.zxing_preview_view);
        // Calling every registered surfaceCreated imitates the system creating the preview
        // surface. Opening the camera hangs on this, and the resolution is only known afterwards,
        // as the assertion below checks.
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        Point size = CameraManager.get().getCameraResolution();
        assertNotNull(size);

        // a frame with nothing to read: the screen stays, waiting for the next one
        shadowOf(CameraManager.get().getCamera()).invokePreviewCallback(frame(size, null));
        idleFor(300);
        assertFalse(scan.isFinishing());

        shadowOf(CameraManager.get().getCamera()).invokePreviewCallback(frame(size, "wellebex://register?regId=20261210042"));
        // Polls up to 100 rounds of idleFor(20), two 10 ms steps each, until the activity finishes
        // after a successful decode.
        for (int i = 0; i < 100 && !scan.isFinishing(); i++) idleFor(20);
        assertTrue(scan.isFinishing());
        assertEquals(QrScanningActivity.REULST_CODE, shadowOf(scan).getResultCode());

        // MainActivity hands the result Bundle to the page's callback
        shadowOf(main).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("wellebex://register?regId=20261210042",
                ((Bundle) received[0]).getString(MainContants.BUNDLE_DATA_MAIN_QRCODE_RESULT));
    }

    /** The device's camera is held by another app (or the permission is refused): opening it fails. */
    @Implements(Camera.class)
    public static class BusyCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void cameraThatCannotOpenClosesTheScreenWithAMessage() {
        MainActivity main = launch(MainActivity.class).get();
        final Object[] received = new Object[1];
        main.setArticleQrCodeCallBack(new WellebexCallBackFunction() {
            public void onCallBack(Object data) { received[0] = data; }
        });
        main.startActivityForResult(new Intent(main, QrScanningActivity.class), 1667);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        QrScanningActivity scan = Robolectric.buildActivity(QrScanningActivity.class, started.intent).setup().get();
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.zxing_preview_view);
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(preview.getHolder());
        }
        // The failed open must show the permission toast and finish the screen. Feeding that
        // result back must not reach the QR callback, so `received` stays null.
        assertEquals("无法打开相机，请检查相机权限", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertNull(received[0]);
    }
}
