/*
 * Runs CreateQrCodeTask, a background task that renders text as a QR or bar code bitmap, and
 * checks the listener callbacks and the decoded result. The listener records each callback in
 * `events` and keeps the bitmap in `made`. make() then pumps the main looper until a start and a
 * final event have arrived. decode() reads the bitmap back with ZXing, so the test checks what the
 * image encodes rather than its pixels.
 */
package com.wellebex.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.wellebex.R;
import com.wellebex.zxing.task.CreateQrCodeTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/** The code shown on the registration / self-pay screens reads back as the text it was made from. */
@RunWith(RobolectricTestRunner.class)
public class CreateQrCodeTaskTest {

    private final List<String> events = new ArrayList<>();
    private Bitmap made;

    /**
     * Loops at most 400 times, idling the main looper and sleeping 10 ms, so the task's callbacks
     * posted to the main thread get delivered. It stops once two events arrive. It returns null
     * when the task failed or never finished.
     */
    private Bitmap make(String text, String codeType, int logo) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new CreateQrCodeTask(app, new CreateQrCodeTask.QrTaskListener() {
            public void onQrTaskStart() { events.add("start"); }
            public void onQrTaskSuccess(Bitmap bitmap) { events.add("success"); made = bitmap; }
            public void onQrTaskFail() { events.add("fail"); }
        }, text, codeType, logo).execute();
        for (int i = 0; i < 400 && events.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return made;
    }

    /**
     * Copies the bitmap's ARGB pixels into an array; RGBLuminanceSource turns them to luminance,
     * and HybridBinarizer thresholds them into black and white. TRY_HARDER makes the reader search
     * more thoroughly. decode throws if no code is found.
     */
    private static Result decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))), hints);
    }

    @Test
    public void qrCodeWithLogoDecodesToItsText() throws Exception {
        // Code type "1" with a logo resource must yield QR_CODE that still reads back as the full
        // text.
        Bitmap qr = make("挂号凭证:20261210-0042", "1", R.drawable.qr_code_logo);
        assertEquals("[start, success]", events.toString());
        assertNotNull(qr);
        Result r = decode(qr);
        assertEquals("QR_CODE", r.getBarcodeFormat().name());
        assertEquals("挂号凭证:20261210-0042", r.getText());
    }

    @Test
    public void barCodeDecodesToItsText() throws Exception {
        // Code type "2" with no logo (0) must yield a CODE_128 bar code.
        Bitmap bar = make("6210300012345678", "2", 0);
        Result r = decode(bar);
        assertEquals("CODE_128", r.getBarcodeFormat().name());
        assertEquals("6210300012345678", r.getText());
    }

    @Test
    public void emptyTextFails() throws Exception {
        // Empty text must end in the fail callback after start, leaving `made` null.
        make("", "1", 0);
        assertEquals("[start, fail]", events.toString());
    }
}
