package com.wellebex.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.wellebex.R;
import com.wellebex.zxing.fragment.CaptureAutoFragment;
import com.wellebex.zxing.listener.IScanResultListener;
import com.wellebex.zxing.manager.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scanning: CaptureAutoFragment opens the camera (Robolectric's camera shadow is the device), the camera delivers a
 * preview frame showing a QR code, the decode thread reads it and the host gets the text.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /** Hosts the scan fragment as QrScanningActivity does (its own bodies belong to the main module). */
    public static class Host extends FragmentActivity implements IScanResultListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        Bitmap barcode;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(android.R.id.content + 1);
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), new CaptureAutoFragment()).commit();
        }

        public void onCameraResult(boolean result) { events.add("camera " + result); }

        public void onQrScanCompleted(String msg, Bitmap bmp) { events.add("scanned " + msg); barcode = bmp; }
    }

    /** A camera preview frame (NV21) of the given size: grey, with the code's modules drawn in its middle. */
    private static byte[] frame(Point size, String text) throws Exception {
        byte[] data = new byte[size.x * size.y * 3 / 2];
        java.util.Arrays.fill(data, (byte) 200);
        if (text != null) {
            int side = Math.min(size.x, size.y) / 2;
            java.util.Map<EncodeHintType, Object> hints = new java.util.HashMap<>();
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

    private static void idleFor(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void previewFrameWithQrCodeReachesTheHost() throws Exception {
        // the phone is on silent: no beep, only vibration
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Host host = Robolectric.buildActivity(Host.class, new Intent().putExtra("from", "main")).setup().get();
        assertEquals("扫一扫", ((TextView) host.findViewById(R.id.zxing_header_tip)).getText().toString());

        // the system creates the preview surface
        SurfaceView preview = (SurfaceView) host.findViewById(R.id.zxing_preview_view);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        assertEquals("[camera true]", host.events.toString());
        Point size = CameraManager.get().getCameraResolution();
        assertNotNull(size);

        // a frame with nothing to read: the fragment asks for the next one
        shadowOf(CameraManager.get().getCamera()).invokePreviewCallback(frame(size, null));
        idleFor(300);
        assertEquals("[camera true]", host.events.toString());

        shadowOf(CameraManager.get().getCamera()).invokePreviewCallback(frame(size, "wellebex://register?regId=20261210042"));
        for (int i = 0; i < 100 && host.events.size() < 2; i++) idleFor(20);
        assertEquals("[camera true, scanned wellebex://register?regId=20261210042]", host.events.toString());
        assertNotNull(host.barcode);
    }
}
