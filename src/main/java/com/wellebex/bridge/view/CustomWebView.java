/*
 * Wraps a WebView in a FrameLayout with a thin horizontal progress bar and an inflated failure
 * view, and switches their visibility as pages load. Pages arrive in one of two ways: as a plain
 * GET through the WebView, or as a POST made by CloudUtil whose returned HTML is then shown with
 * the request URL as its base. The chrome clients pass page progress to resetProgressBar. A failed
 * POST ends in doFailEvent, which shows the failure view with a click listener that repeats the
 * same load. initWebView builds every child in the constructor, so the public methods assume
 * customWebView, progressView and failView are non-null.
 */
package com.wellebex.bridge.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import android.net.Uri;
import android.view.LayoutInflater;
import com.wellebex.R;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.bridge.view.web.WellebexWebChromeClient;
import com.wellebex.bridge.view.web.WellebexWebViewClient;

import java.util.HashMap;
import android.webkit.WebChromeClient;
import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import com.wellebex.net.listener.IHttpRequestListener;
import java.util.List;

/** 自定义webView，提供功能处理
 * 使用此对象方法类似于原有的webView使用方法
 */
public class CustomWebView extends FrameLayout{
    /**
     * Created in initWebView as AttrsScrollWebView when XML attributes are given, otherwise as
     * PlainScrollWebView, and it fills the whole layout.
     */
    private WebView customWebView;
    private String originalUrl;
    private ProgressBar progressBar;
    private WellebexWebViewClient webViewClient = null;
    /**
     * Extra request headers. When null, a GET sends an empty map; for a POST they are laid over
     * the REST headers.
     */
    private HashMap<String, String> header = null;
    private View failView;
    /**
     * When false, a failed POST only hides the progress view and leaves the WebView showing its
     * previous content.
     */
    private boolean useFailView = true;
    /**
     * The same object as progressBar. It is shown while a POST is pending or while WebView
     * progress is below 100.
     */
    private View progressView;

    static {
        fixHelper.fixfunc(new int[]{5758, 5759, 5760, 5761, 5762, 5763, 5764, 5765, 5766, 5767, 5768, 5769, 5770, 5771,
                5772});
    }

    /** 供内部类访问的方法，由本地代码按名称调用 */
    static void access$000(CustomWebView view, int progress, int speed) {
        view.resetProgressBar(progress, speed);
    }

    static ProgressBar access$100(CustomWebView view) {
        return view.progressBar;
    }

    static View access$200(CustomWebView view) {
        return view.progressView;
    }

    static void access$300(CustomWebView view, String url, BaseJSONObject param) {
        view.doFailEvent(url, param);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(attrs);
    }

    public CustomWebView(Context context) {
        super(context);
        initWebView(null);
    }

    /** 获取webViewSetting */
    public WebSettings getWebViewSetting() {
        return customWebView.getSettings();
    }

    /** 设置webViewClient */
    public void setWebViewClient(WellebexWebViewClient webViewClient) {
        if (webViewClient != null) {
            // A null client is ignored, so the current client stays in place; at first that is the
            // default set in initWebView.
            this.webViewClient = webViewClient;
            // The client needs this view and the context for its error page, its SSL dialog and
            // its JavaScript interface.
            webViewClient.setCustomWebView(this);
            webViewClient.setContext(getContext());
            customWebView.setWebViewClient(webViewClient);
        }
    }

    /** 设置WebChromeClient */
    public void setWebChromeClient(WellebexWebChromeClient webChromeClient) {
        // Wrapping the caller's client keeps the progress bar updating and replaces the default
        // ProgressChromeClient. The client must be non-null, because every callback is forwarded
        // to it.
        customWebView.setWebChromeClient(new DelegatingChromeClient(this, webChromeClient));
    }

    /** 获取webView */
    public WebView getWebView() {
        return customWebView;
    }

    /** 载入网页 */
    public void loadUrl(String url) {
        originalUrl = url;
        // Hides any failure view left from an earlier POST before the new page loads.
        failView.setVisibility(GONE);
        customWebView.setVisibility(VISIBLE);
        customWebView.loadUrl(url, header == null ? new HashMap<String, String>() : header);
    }

    /** 设置请求头信息 */
    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    /**
     * 设置是否使用失败页面
     * 若不设置，默认为true
     */
    public void setUseFailView(boolean useFailView) {
        this.useFailView = useFailView;
    }

    /**
     * 装载没有被encode的网页连接
     */
    public void loadNorUrl(String url) {
        loadUrl(Uri.encode(url, ":/?&=#%+,;@!$'()*~"));
    }

    /** reload网页 */
    public void reload() {
        failView.setVisibility(GONE);
        customWebView.setVisibility(VISIBLE);
        customWebView.reload();
    }

    /** 按参数载入网页 */
    public void loadUrl(String url, BaseJSONObject data) {
        originalUrl = url;
        failView.setVisibility(GONE);
        // The progress view is shown by hand here because no WebView load is running yet to report
        // progress.
        progressView.setVisibility(VISIBLE);
        // Caller headers overwrite REST headers with the same key, because putAll runs after the
        // REST headers are built.
        HashMap<String, String> requestHead = BaseRequestManager.getRestRequestHeader(true);
        if (header != null) {
            requestHead.putAll(header);
        }
        // A null body is sent as an empty BaseJSONObject, but the listener keeps the original
        // null. A retry after a failure therefore calls the GET loadUrl instead of posting again.
        CloudUtil.ajaxPost(url, data == null ? new BaseJSONObject() : data, requestHead, getContext(),
                new CommonCallBack<String>(new PostedPageLoadListener(this, url, data)), String.class,
                BaseRequestManager.getBaseSecurityConfig());
    }

    /** 处理失败情况 */
    private void doFailEvent(final String url, final BaseJSONObject param) {
        // The progress view is hidden even when the failure view is turned off, so a failed POST
        // never leaves it showing.
        progressView.setVisibility(GONE);
        if (!useFailView) {
            return;
        }
        customWebView.setVisibility(GONE);
        failView.setVisibility(VISIBLE);
        // Each failure installs a fresh listener that holds this url and param, so a click repeats
        // the most recent failed load.
        failView.setOnClickListener(new RetryClickListener(this, url, param));
    }

    /** 重置进度条 */
    private void resetProgressBar(int progress, int speed) {
        progressBar.setProgress(progress);
        // For example, progress 40 sets the bar to 40 and shows it, while 100 fills it and hides
        // it.
        progressView.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }

    public void loadData(String data) {
        loadDataWithBaseURL(null, data);
    }

    public void loadDataWithBaseURL(String baseUrl, String data) {
        failView.setVisibility(GONE);
        customWebView.setVisibility(VISIBLE);
        // The string is always treated as UTF-8 HTML, and no history URL is given.
        customWebView.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initWebViewSetting() {
        WebSettings settings = customWebView.getSettings();
        // JavaScript and DOM storage are turned on for pages that depend on scripts and web
        // storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A wide viewport with overview mode lays pages out at full width and zooms them out to
        // fit the screen, and user zoom is turned off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
    }

    /** 初始化webView */
    private void initWebView(AttributeSet attrs) {
        // The presence of attrs picks the subclass, so XML attributes reach the WebView
        // constructor.
        customWebView = attrs == null ? new PlainScrollWebView(this, getContext()) : new AttrsScrollWebView(this, getContext(), attrs);
        addView(customWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressView = progressBar;
        progressView.setVisibility(GONE);
        // The bar is 3 dp high, for example 6 px at density 2.0. It sits at the top because
        // FrameLayout children default to the top-start corner.
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density)));
        // Inflated without attaching, then added last so it is drawn above the WebView and the
        // progress bar.
        failView = LayoutInflater.from(getContext()).inflate(R.layout.wellebex_frame_fail, this, false);
        failView.setVisibility(GONE);
        addView(failView);
        initWebViewSetting();
        // Until setWebChromeClient replaces it, this default client only drives the progress bar.
        customWebView.setWebChromeClient(new ProgressChromeClient(this));
        // The default client goes through setWebViewClient so it also receives this view and the
        // context.
        setWebViewClient(new WellebexWebViewClient());
    }

    /** 判断是否可以后退 */
    public boolean canGoBack() {
        return customWebView.canGoBack();
    }

    /** 活动销毁时销毁webView中的对象或父窗体引用资源 */
    public void onDestroy() {
        if (webViewClient != null) {
            // The client releases its view, context and JavaScript interface first.
            webViewClient.onDestroy();
        }
        customWebView.stopLoading();
        // The WebView stops loading and leaves the layout before it is destroyed.
        removeAllViews();
        customWebView.destroy();
    }

    /**
     * 监听滚动事件的webview
     */
    static class AttrsScrollWebView extends WebView {
        /**
         * Holds the owning CustomWebView; the scroll override below only calls super.
         */
        final CustomWebView this$0;

        static {
            fixHelper.fixfunc(new int[]{7559, 1});
        }

        AttrsScrollWebView(CustomWebView outer,
                Context context,
                AttributeSet attrs) {
            super(context, attrs);
            this.this$0 = outer;
        }

        @Override
        protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
            super.onScrollChanged(left, top, oldLeft, oldTop);
        }

    }

    static class PlainScrollWebView extends WebView {
        final CustomWebView this$0;

        static {
            fixHelper.fixfunc(new int[]{7528, 1});
        }

        PlainScrollWebView(CustomWebView outer, Context context) {
            super(context);
            this.this$0 = outer;
        }

        @Override
        protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
            super.onScrollChanged(left, top, oldLeft, oldTop);
        }
    }

    static class ProgressChromeClient extends WebChromeClient {
        final CustomWebView this$0;

        static {
            fixHelper.fixfunc(new int[]{7508, 1});
        }

        ProgressChromeClient(CustomWebView outer) {
            super();
            this.this$0 = outer;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Each progress report is fed into the bar, so the bar shows and hides with the load.
            CustomWebView.access$000(this$0, progress, 0);
            super.onProgressChanged(view, progress);
        }
    }

    static class DelegatingChromeClient extends WebChromeClient {
        final CustomWebView this$0;
        /**
         * The caller's client, which every callback below is passed on to.
         */
        final WellebexWebChromeClient val$webChromeClient;

        static {
            fixHelper.fixfunc(new int[]{7325, 7326, 7327, 7328, 7329, 7330, 7331, 7332, 7333, 7334, 7335, 7336, 7337, 7338});
        }

        DelegatingChromeClient(CustomWebView outer, WellebexWebChromeClient client) {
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
            // The bar is updated before the caller's client sees the progress.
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
            // The capture argument is dropped, and only the accept type is passed on.
            val$webChromeClient.openFileChooser(uploadMsg, acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // The one-argument form passes an empty accept type.
            val$webChromeClient.openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            val$webChromeClient.openFileChooser(uploadMsg, acceptType);
        }

    }

    static class PostedPageLoadListener implements IHttpRequestListener {
        final CustomWebView this$0;
        final String val$url;
        final BaseJSONObject val$param;

        static {
            fixHelper.fixfunc(new int[]{7306, 7307, 7308});
        }

        PostedPageLoadListener(CustomWebView outer, String url, BaseJSONObject param) {
            this.this$0 = outer;
            val$url = url;
            val$param = param;
        }

        @Override
        public void onSuccess(final Object jsonObject, List cookie, String response) {
            // The untyped callback casts the body to String and the cookies to List<String>, then
            // hands them to the typed overload.
            onSuccess((String) jsonObject, (List<String>) cookie, response);
        }

        public void onSuccess(String jsonObject, List<String> cookie, String response) {
            // 服务端返回网页内容，以请求地址为基址载入
            CustomWebView.access$200(this$0).setVisibility(View.GONE);
            // A null body is shown as an empty page. Using the request URL as the base lets
            // relative links and resources in the returned HTML resolve against it.
            this$0.loadDataWithBaseURL(val$url, jsonObject == null ? "" : jsonObject);
        }

        @Override
        public void onFail(String errorCode, String response) {
            // A failure hides the progress view and, if the failure view is enabled, shows it with
            // a retry for this url and param.
            CustomWebView.access$300(this$0, val$url, val$param);
        }
    }

    static class RetryClickListener implements View.OnClickListener {
        final CustomWebView this$0;
        final String val$url;
        final BaseJSONObject val$param;

        static {
            fixHelper.fixfunc(new int[]{7289, 1});
        }

        RetryClickListener(CustomWebView outer, String url, BaseJSONObject param) {
            this.this$0 = outer;
            val$url = url;
            val$param = param;
        }

        @Override
        public void onClick(View view) {
            // 失败页面点击重新载入
            if (val$param != null) {
                // A non-null param repeats the POST; a null one falls back to a GET of the same
                // URL.
                this$0.loadUrl(val$url, val$param);
            } else {
                this$0.loadUrl(val$url);
            }
        }
    }
}
