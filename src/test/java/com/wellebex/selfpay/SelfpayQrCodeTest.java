/*
 * Opens the self-pay QR screen with a take password in its intent, waits for the image view to be
 * filled, and decodes the shown bitmap with ZXing to check that the same text comes back. A second
 * case passes no password and expects the image to stay empty. Both cases go through shown, which
 * polls the main looper because the image may be set only after setup returns.
 */
package com.wellebex.selfpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.wellebex.R;
import com.wellebex.selfpay.v1.activity.SelfpayQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The self-pay QR screen shows the code of the take password; a scanner reads the same text back. */
@RunWith(RobolectricTestRunner.class)
public class SelfpayQrCodeTest {

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms each round, so the bitmap
     * has about three seconds to appear; it returns null when the view still has no drawable,
     * which the second test relies on.
     */
    private static Bitmap shown(SelfpayQrCodeActivity a) throws InterruptedException {
        ImageView image = (ImageView) a.findViewById(R.id.qrCodeIvImage);
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Assumes any drawable that was set is a BitmapDrawable; another drawable type would end
        // the test with a ClassCastException instead of a null result.
        return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void showsTheTakePasswordAsQrCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfpayQrCodeActivity.class)
                .putExtra("takePsw", "QY20261210001").putExtra("codeType", "1");
        Bitmap b = shown(Robolectric.buildActivity(SelfpayQrCodeActivity.class, intent).setup().get());
        assertNotNull(b);
        // getPixels fills one ARGB int per pixel, row by row with a stride equal to the width,
        // which is the layout RGBLuminanceSource reads.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white before MultiFormatReader tries
        // the formats it knows; if no code is found, decode throws and the test fails with an
        // error rather than an assertion.
        assertEquals("QY20261210001", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText());
    }

    @Test
    public void withoutTakePasswordNoCodeIsShown() throws Exception {
        // Only codeType is passed, so the screen has no takePsw extra to encode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfpayQrCodeActivity.class).putExtra("codeType", "1");
        assertNull(shown(Robolectric.buildActivity(SelfpayQrCodeActivity.class, intent).setup().get()));
    }
}
