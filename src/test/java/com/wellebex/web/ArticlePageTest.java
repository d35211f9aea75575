/*
 * Exercises the 发现 tab's web page and the JS bridge, with the test playing the page's side.
 * openDiscoverTab() launches MainActivity, switches to the tab and returns its CustomWebView.
 * callFromPage() packs a handler name, callback id and optional data into a bridge URL, hands it
 * to the web view client and drains the main looper; answer() and result() read the reply from the
 * last javascript: URL the web view loaded. The tests cover the page load and retry, a QR scan fed
 * a drawn camera frame, refused calls, confirmation, payment, login identity, wiki, sharing and
 * photos.
 */
package com.wellebex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellebex.R;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.activity.QrScanningActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.materialdialogs.DialogAction;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.zxing.manager.CameraManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The 发现 tab hosts the server's web page in a CustomWebView; the page calls
 * the app through the JS bridge: the message URL the page opens is dispatched to the registered handler, whose answer
 * goes back to the page's callback as a javascript: call.
 */
public class ArticlePageTest extends AppTestBase {
    /**
     * Set only by openDiscoverTab(), so every test must open the tab before reading the activities
     * and results the bridge handlers start.
     */
    private MainActivity main;

    /**
     * Runs before each test, putting the ringer into silent mode through the application's
     * AudioManager so every test starts from that state.
     */
    @Before
    public void silentPhone() throws Exception {
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /** Opens MainActivity and taps the 发现 tab. */
    private CustomWebView openDiscoverTab() {
        main = launch(MainActivity.class).get();
        ViewGroup bar = (ViewGroup) view(main, "mainBarGroup");
        // Index 1 is the 发现 tab; the wait lets the page's network load finish before the web view
        // is read.
        bar.getChildAt(1).performClick();
        waitForNetwork();
        return (CustomWebView) view(main, "articleWebView");
    }

    /** What the page's JS does: WellebexJSBridge.callHandler(name, data, callback) opens the bridge message URL. */
    private void callFromPage(CustomWebView web, String handler, String data, String callbackId) throws Exception {
        JSONObject m = new JSONObject().put("handlerName", handler).put("callbackId", callbackId);
        // Without data the message has no data key; data must be JSON object text, or the
        // JSONObject constructor throws.
        if (data != null) m.put("data", new JSONObject(data));
        WebView wv = web.getWebView();
        // Uri.encode percent-encodes the JSON so it survives inside the URL; the assertion checks
        // that the client takes over the bridge URL instead of loading it.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "wellebex://bridge/" + Uri.encode(m.toString())));
        // Handlers and their replies run as main-looper work, so idling here lets the reply load
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer the page's callback got: the argument of the last javascript: call. */
    private static JSONObject answer(CustomWebView web) throws Exception {
        String js = shadowOf(web.getWebView()).getLastLoadedUrl();
        String prefix = "javascript:WellebexJSBridge._handleMessageFromNative(";
        assertTrue(js, js.startsWith(prefix));
        // Cuts off the prefix and the last two characters that close the call, then lets
        // JSONTokener read the argument; toString followed by a second parse works whether the
        // argument is a quoted JSON string or an object literal.
        return new JSONObject(new org.json.JSONTokener(js.substring(prefix.length(), js.length() - 2)).nextValue().toString());
    }

    @Test
    public void discoverPageLoadsFromTheServerAndRetriesAfterAFailure() throws Exception {
        // Taking the page out of the seed makes the first load fail; the removed value is kept so
        // the retry can get it back.
        Object page = server.seed.getJSONObject("staticHtml").remove("discover");
        CustomWebView web = openDiscoverTab();
        View fail = web.findViewById(R.id.wellebexFailView);
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertEquals(View.GONE, web.getWebView().getVisibility());
        // Nothing was loaded into the web view while the failure view shows.
        assertNull(shadowOf(web.getWebView()).getLastLoadDataWithBaseURL());

        server.seed.getJSONObject("staticHtml").put("discover", page);
        // Tapping the failure view loads the page again.
        fail.performClick();
        waitForNetwork();
        assertEquals(View.GONE, fail.getVisibility());
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web.getWebView()).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data.contains("扫一扫"));
        assertTrue(loaded.baseUrl, loaded.baseUrl.contains("/60020/350"));
        // One request for the failed load and one for the retry.
        assertEquals(2, server.calls.stream().filter("60020/350"::equals).count());
    }

    @Test
    public void pageScansAQrCodeAndGetsTheText() throws Exception {
        CustomWebView web = openDiscoverTab();
        callFromPage(web, "callQrCode", "{\"hint\":\"请扫描挂号单上的二维码\"}", "cb_1");
        // The QR handler starts the scanner for a result and passes the page's hint as an extra.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1667, started.requestCode);
        assertEquals("请扫描挂号单上的二维码", started.intent.getStringExtra("qrCodeInputHint"));

        // The scanner is built from the same intent, so it sees the same hint.
        QrScanningActivity scan = Robolectric.buildActivity(QrScanningActivity.class, started.intent).setup().get();
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.zxing_preview_view);
        // The surface callbacks are invoked by hand, so the scanner's surface-created handling
        // runs before the camera is read from CameraManager.
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(preview.getHolder());
        }
        Point size = CameraManager.get().getCameraResolution();
        // Delivers one preview frame, sized to the camera resolution, that carries the drawn QR
        // code.
        shadowOf(CameraManager.get().getCamera()).invokePreviewCallback(frame(size, "wellebex://register?regId=20261210042"));
        // Decoding ends asynchronously, so the test idles the main looper and sleeps 10 ms per
        // round, up to 200 rounds (about 2 s), until the scanner finishes.
        for (int i = 0; i < 200 && !scan.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(scan.isFinishing());
        // Hands the scanner's result code and intent back to MainActivity as the result for the
        // started intent; the bridge turns that result into the page's answer.
        shadowOf(main).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject answer = answer(web);
        assertEquals("cb_1", answer.getString("responseId"));
        assertEquals("wellebex://register?regId=20261210042", answer.getJSONObject("responseData").getString("qrCodeOutputResult"));
    }

    @Test
    public void badOrUnknownCallsAreAnsweredWithoutOpeningAnything() throws Exception {
        CustomWebView web = openDiscoverTab();
        // a QR call whose data is not JSON: a failure answer, no scanner
        JSONObject m = new JSONObject().put("handlerName", "callQrCode").put("callbackId", "cb_2").put("data", "hint=扫码");
        WebView wv = web.getWebView();
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "wellebex://bridge/" + Uri.encode(m.toString()));
        shadowOf(Looper.getMainLooper()).idle();
        // responseData is itself JSON text and is parsed a second time.
        JSONObject result = new JSONObject(answer(web).getString("responseData"));
        assertEquals(false, result.getBoolean("result"));
        assertEquals("参数错误", result.getString("errMsg"));
        // No activity was started for a result, so the scanner never opened.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // a module the app does not know
        callFromPage(web, "callNative", "{\"module\":\"lottery\"}", "cb_3");
        assertEquals("参数错误", new JSONObject(answer(web).getString("responseData")).getString("errMsg"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // a handler nobody registered: the default handler answers
        callFromPage(web, "callMagic", null, "cb_4");
        assertEquals("cb_4", answer(web).getString("responseId"));
        // The default handler replies with a fixed string rather than JSON.
        assertEquals("DefaultHandler response data", answer(web).getString("responseData"));

        // ordinary links are left to the web view
        assertEquals(false, shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, server.url() + "/page.html"));
    }

    @Test
    public void pageAsksForConfirmationAndPaysWithTheSignatureItGot() throws Exception {
        CustomWebView web = openDiscoverTab();
        callFromPage(web, "callConfirm", "{\"title\":\"取消预约\",\"content\":\"确定取消该预约吗？\"}", "cb_5");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button still gives a successful reply, and the chosen button comes back as
        // data.value.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject result = new JSONObject(answer(web).getString("responseData"));
        assertEquals(true, result.getBoolean("result"));
        assertEquals("negative", result.getJSONObject("data").getString("value"));

        // 免费渠道(1)：签名为正数即支付成功，结果带订单号回到网页
        callFromPage(web, "callPay", "{\"channel\":1,\"orderId\":77,\"signature\":\"1\",\"resourceType\":1,\"hosId\":1010}", "cb_6");
        // The payment reply arrives later, so the test polls up to 100 rounds of 10 ms until the
        // last loaded URL mentions cb_6.
        for (int i = 0; i < 100 && !shadowOf(web.getWebView()).getLastLoadedUrl().contains("cb_6"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        result = new JSONObject(answer(web).getString("responseData"));
        assertEquals(true, result.getBoolean("result"));
        assertEquals(77, result.getJSONObject("data").getLong("orderId"));

        // no signature: refused before any payment starts
        callFromPage(web, "callPay", "{\"channel\":2,\"orderId\":78}", "cb_7");
        // The reply comes back at once with the parameter error.
        assertEquals("参数错误", new JSONObject(answer(web).getString("responseData")).getString("errMsg"));
    }

    /** A camera preview frame (NV21): grey, with the code drawn in its middle. */
    private static byte[] frame(Point size, String text) throws Exception {
        // NV21 holds a full-size luminance plane followed by a half-size chroma part, so a 640 by
        // 480 frame needs 640 * 480 * 3 / 2 = 460800 bytes.
        byte[] data = new byte[size.x * size.y * 3 / 2];
        // Every byte starts at 200, which gives a plain grey frame.
        java.util.Arrays.fill(data, (byte) 200);
        // The code square is half the shorter side and centred: for 640 by 480 that gives side
        // 240, left 200 and top 120.
        int side = Math.min(size.x, size.y) / 2, left = (size.x - side) / 2, top = (size.y - side) / 2;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Only the luminance plane is written, row by row: 20 for set modules and 235 for
                // the rest.
                data[(top + y) * size.x + left + x] = (byte) (m.get(x, y) ? 20 : 235);
            }
        }
        return data;
    }

    /**
     * responseData is JSON text inside the reply and is parsed again.
     */
    private static JSONObject result(CustomWebView web) throws Exception {
        return new JSONObject(answer(web).getString("responseData"));
    }

    @Test
    public void pageAsksForLoginIdentityWikiHomeAndAShareButton() throws Exception {
        CustomWebView web = openDiscoverTab();
        // Before login, the identity call is refused and the login call starts UserLoginActivity.
        callFromPage(web, "callAuth", null, "cb_a");
        assertEquals("请先登录", result(web).getString("errMsg"));
        callFromPage(web, "callLogin", null, "cb_l");
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("UserLoginActivity"));

        // After login, the call succeeds for hosId 1010 and returns the user id; another hosId is
        // refused.
        login();
        callFromPage(web, "callAuth", "{\"hosId\":\"1010\"}", "cb_b");
        JSONObject auth = result(web);
        assertTrue(auth.getBoolean("result"));
        assertEquals("1", auth.getJSONObject("data").getString("usId"));
        callFromPage(web, "callAuth", "{\"hosId\":\"2020\"}", "cb_c");
        assertEquals("不是本院的页面", result(web).getString("errMsg"));
        // After the web view loads a page from another host, even a call without hosId is refused,
        // so the check also looks at the web view's current URL.
        web.getWebView().loadUrl("https://news.example.com/a.html"); // a link opened another site in the page
        callFromPage(web, "callAuth", null, "cb_d");
        assertEquals("不是本院的页面", result(web).getString("errMsg"));

        callFromPage(web, "callWiki", "{\"articleId\":5}", "cb_w");
        android.content.Intent wiki = shadowOf(main).getNextStartedActivity();
        assertTrue(wiki.getComponent().getClassName().endsWith("WikiArticleDetailActivity"));
        // The wiki call carries articleId into the started activity as a long extra.
        assertEquals(5L, wiki.getLongExtra("articleId", 0));

        // Puts a share button on the toolbar; pressing its menu action opens a chooser whose text
        // includes the page's current URL.
        callFromPage(web, "setToolBarActionBtn", "{\"type\":\"share\"}", "cb_s");
        assertTrue(result(web).getBoolean("result"));
        ((android.widget.Toolbar) view(main, "wellebexToolBar")).getMenu().performIdentifierAction(com.wellebex.R.id.wellebexToolBarAction, 0);
        android.content.Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((android.content.Intent) share.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT)
                .contains(web.getWebView().getUrl()));

        // callMain starts MainActivity again.
        callFromPage(web, "callMain", null, "cb_m");
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("MainActivity"));
    }

    @Test
    public void pageGetsAPhotoFromTheGalleryOrTheCamera() throws Exception {
        CustomWebView web = openDiscoverTab();
        // Without a type, a choice dialog opens, and cancelling it replies with the cancelled
        // error.
        callFromPage(web, "callPhoto", null, "cb_p");
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        choose.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已取消", result(web).getString("errMsg"));

        callFromPage(web, "callPhoto", "{\"type\":\"select\"}", "cb_g");
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
        // This file is never written: only its path is passed back, and the page's reply is that
        // path as plain text.
        java.io.File picture = new java.io.File(app.getCacheDir(), "p.jpg");
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cb_g", answer(web).getString("responseId"));
        assertEquals(picture.getPath(), answer(web).getString("responseData"));

        callFromPage(web, "callPhoto", "{\"type\":\"take\"}", "cb_t");
        android.content.Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries a 64 by 48 bitmap in its data extra; the app saves it to a
        // non-empty file whose name starts with web_photo_ and replies with that file's path.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        shadowOf(main).receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("data", shot));
        shadowOf(Looper.getMainLooper()).idle();
        java.io.File saved = new java.io.File(answer(web).getString("responseData"));
        assertTrue(saved.getName().startsWith("web_photo_"));
        assertTrue(saved.length() > 0);
    }
}
