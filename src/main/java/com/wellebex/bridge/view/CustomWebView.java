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
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.bridge.view.web.WellebexWebChromeClient;
import com.wellebex.bridge.view.web.WellebexWebViewClient;

import java.util.HashMap;

/** 自定义webView，提供功能处理
 * 使用此对象方法类似于原有的webView使用方法
 */
public class CustomWebView extends FrameLayout{
    private WebView customWebView;
    private String originalUrl;
    private ProgressBar progressBar;
    private WellebexWebViewClient webViewClient = null;
    private HashMap<String, String> header = null;
    private View failView;
    private boolean useFailView = true;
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
    public native WebSettings getWebViewSetting() ;

    /** 设置webViewClient */
    public void setWebViewClient(WellebexWebViewClient webViewClient) {
        if (webViewClient != null) {
            this.webViewClient = webViewClient;
            webViewClient.setCustomWebView(this);
            webViewClient.setContext(getContext());
            customWebView.setWebViewClient(webViewClient);
        }
    }

    /** 设置WebChromeClient */
    public native void setWebChromeClient(WellebexWebChromeClient webChromeClient) ;

    /** 获取webView */
    public native WebView getWebView() ;

    /** 载入网页 */
    public native void loadUrl(String url) ;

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
    public native void loadNorUrl(String url) ;

    /** reload网页 */
    public native void reload() ;

    /** 按参数载入网页 */
    public native void loadUrl(String url, BaseJSONObject data) ;

    /** 处理失败情况 */
    private native void doFailEvent(final String url, final BaseJSONObject param) ;

    /** 重置进度条 */
    private native void resetProgressBar(int progress, int speed) ;

    public native void loadData(String data) ;

    public native void loadDataWithBaseURL(String baseUrl, String data) ;

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private native void initWebViewSetting() ;

    /** 初始化webView */
    private native void initWebView(AttributeSet attrs) ;

    /** 判断是否可以后退 */
    public native boolean canGoBack() ;

    /** 活动销毁时销毁webView中的对象或父窗体引用资源 */
    public native void onDestroy() ;
}
