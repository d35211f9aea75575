package com.wellebex.bridge.view.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.wellebex.bridge.view.CustomWebView;

public class WellebexWebViewClient extends WebViewClient {
    protected CustomWebView customWebView;
    protected WellebexJavascriptInterface javaScriptInterface;
    protected Context context;

    static {
        fixHelper.fixfunc(new int[]{8106, 8107, 8108, 8109, 8110, 8111, 8112, 8113, 8114});
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url) ;

    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon) ;

    @Override
    public native void onPageFinished(WebView view, final String url) ;

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description,
                                       String failingUrl);

    @Override
    public native void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error);

    /**
     * 设置CustomWebView对象
     */
    public native void setCustomWebView(CustomWebView customWebView) ;

    /**
     * 设置上下文对象
     */
    public native void setContext(Context context) ;

    /**
     * 设置javaScriptInterface
     */
    public native void setJavascriptInterface(WellebexJavascriptInterface javaScriptInterface) ;

    /**
     * 活动销毁时销毁webView中的对象或父窗体引用资源
     */
    public native void onDestroy() ;
}
