/*
 * Controls navigation and page events for the WebView inside CustomWebView, which installs this
 * client with setWebViewClient and passes in itself and its context. HTTP(S), about: and
 * javascript: URLs load in place, and other schemes go to the system. Images are blocked until a
 * page finishes, load errors replace the page with a short message, and SSL errors are put to the
 * user in a dialog. onDestroy releases the held view, context and JavaScript interface, after
 * which the error page is skipped.
 */
package com.wellebex.bridge.view.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import com.wellebex.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.bridge.view.CustomWebView;

public class WellebexWebViewClient extends WebViewClient {
    /**
     * Set by setCustomWebView; it is null before that and after onDestroy.
     */
    protected CustomWebView customWebView;
    protected WellebexJavascriptInterface javaScriptInterface;
    protected Context context;

    static {
        fixHelper.fixfunc(new int[]{8106, 8107, 8108, 8109, 8110, 8111, 8112, 8113, 8114});
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // "http" also matches "https". Returning false lets the WebView load the URL itself, and a
        // null URL is left to the WebView as well.
        if (url == null || url.startsWith("http") || url.startsWith("about:") || url.startsWith("javascript:")) {
            return false;// 网页在本webView中打开
        }
        try {// 电话、短信、邮件等交给系统
            // A "tel:" or "mailto:" URL, for example, opens a matching app. NEW_TASK lets the
            // view's context start the activity even when that context is not an Activity.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Ioc.getIoc().getLogger().e(e);
        }
        // Returns true even when no app handled the URL, so the WebView never tries to load such a
        // scheme itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        view.getSettings().setBlockNetworkImage(true);// 先显示文字，载入完成后再加载图片
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        // Lifting the block at the end of each load lets the images held back in onPageStarted
        // download.
        view.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                       String failingUrl) {
        // Both fields are null before setup and after onDestroy, and in that case the error is
        // ignored.
        if (customWebView != null && context != null) {
            // The message goes through CustomWebView.loadData, which also hides the failure view
            // and shows the WebView.
            customWebView.loadData("<p style=\"text-align:center;color:#8A8A8A\">" + context.getString(R.string.wellebex_frame_fail) + "</p>");
        }
    }

    /**
     * The dialog cannot be dismissed, so the handler waits until one button is chosen. Once
     * onDestroy has cleared context, the WebView's own context is used instead.
     */
    @Override
    public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
        // 证书有问题：由用户决定是否继续
        new MaterialDialog.Builder(context == null ? webView.getContext() : context).content(R.string.wellebex_web_ssl_error)
                .positiveText(R.string.wellebex_web_ssl_proceed).negativeText(R.string.wellebex_web_ssl_cancel)
                .cancelable(false).callback(new SslErrorChoiceCallback(this, handler)).show();
    }

    /**
     * 设置CustomWebView对象
     */
    public void setCustomWebView(CustomWebView customWebView) {
        this.customWebView = customWebView;
    }

    /**
     * 设置上下文对象
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 设置javaScriptInterface
     */
    public void setJavascriptInterface(WellebexJavascriptInterface javaScriptInterface) {
        this.javaScriptInterface = javaScriptInterface;
        // Call setCustomWebView first, because the interface receives whatever customWebView holds
        // at this moment. The argument must be non-null.
        javaScriptInterface.setCustomWebView(customWebView);
    }

    /**
     * 活动销毁时销毁webView中的对象或父窗体引用资源
     */
    public void onDestroy() {
        if (javaScriptInterface != null) {
            javaScriptInterface.onDestroy();
        }
        // Dropping the view and context stops the error page in onReceivedError and makes the SSL
        // dialog use the WebView's context.
        customWebView = null;
        context = null;
    }

    static class SslErrorChoiceCallback extends MaterialDialog.ButtonCallback {
        final WellebexWebViewClient this$0;
        final SslErrorHandler val$handler;

        static {
            fixHelper.fixfunc(new int[]{10714, 10715});
        }

        SslErrorChoiceCallback(WellebexWebViewClient outer, SslErrorHandler handler) {
            super();
            this.this$0 = outer;
            val$handler = handler;
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
            // Cancel stops the load that hit the SSL error, and proceed below continues it.
            val$handler.cancel();
        }

        @Override
        public void onPositive(MaterialDialog dialog) {
            val$handler.proceed();
        }
    }
}
