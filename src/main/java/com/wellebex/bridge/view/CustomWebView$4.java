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
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        return val$webChromeClient.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result) {
        return val$webChromeClient.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        return val$webChromeClient.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        CustomWebView.access$000(this$0, progress, 0);
        val$webChromeClient.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        val$webChromeClient.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        val$webChromeClient.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        val$webChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onCloseWindow(WebView window) {
        val$webChromeClient.onCloseWindow(window);
    }

    @Override
    public void onRequestFocus(WebView view) {
        val$webChromeClient.onRequestFocus(view);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                     JsPromptResult result) {
        return val$webChromeClient.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                            WebChromeClient.FileChooserParams fileChooserParams) {
        return val$webChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        val$webChromeClient.openFileChooser(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        val$webChromeClient.openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        val$webChromeClient.openFileChooser(uploadMsg, acceptType);
    }

}
