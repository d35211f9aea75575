package com.wellebex.bridge.view;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.wellebex.bridge.view.web.WellebexWebChromeClient;

class CustomWebView$4 extends WebChromeClient {
    final CustomWebView this$0;
    final WellebexWebChromeClient val$webChromeClient;

    static {
        fixHelper.fixfunc(new int[]{7325, 7326, 7327, 7328, 7329, 7330, 7331, 7332, 7333, 7334, 7335, 7336, 7337, 7338});
    }

    CustomWebView$4(CustomWebView outer, WellebexWebChromeClient client) {
        super();
        this.this$0 = outer;
        val$webChromeClient = client;
    }

    @Override
    public native boolean onJsAlert(WebView view, String url, String message, final JsResult result);

    @Override
    public native boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result);

    @Override
    public native boolean onJsConfirm(WebView view, String url, String message, final JsResult result);

    @Override
    public native void onProgressChanged(final WebView view, final int progress);

    @Override
    public native void onReceivedIcon(WebView view, Bitmap icon);

    @Override
    public native void onReceivedTitle(WebView view, String title);

    @Override
    public native void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed);

    @Override
    public native void onCloseWindow(WebView window);

    @Override
    public native void onRequestFocus(WebView view);

    @Override
    public native boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                     JsPromptResult result);

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public native boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                            WebChromeClient.FileChooserParams fileChooserParams);

    public native void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) ;

    public native void openFileChooser(ValueCallback<Uri> uploadMsg);

    public native void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);

}
