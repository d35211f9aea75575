/*
 * Discover tab: a web page loaded from a REST bus URL built from the hospital id and two codes,
 * with the page code as a parameter. initLayout attaches a JS bridge to the inner WebView and
 * registers thirteen named native handlers, each receiving the view wrapper and the parent
 * activity. The bridge claims URLs first and re-injects its script after every page load.
 * onDestroy tears down the bridge and the view.
 */
package com.wellebex.article.v1.fragment;

import com.wellebex.article.v1.web.handler.ui.CallPhotoBridgeHandler;
import com.wellebex.article.v1.web.handler.extand.CallAuthBridgeHandler;
import com.wellebex.article.v1.web.handler.function.CallLoginBridgeHandler;
import com.wellebex.article.v1.web.handler.function.CallMainBridgeHandler;
import com.wellebex.article.v1.web.handler.function.CallWikiBridgeHandler;
import com.wellebex.article.v1.web.handler.function.SetToolBarActionBtnBridgeHandler;
import android.webkit.WebView;

import com.wellebex.R;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.article.v1.web.handler.extand.CallPayBridgeHandler;
import com.wellebex.article.v1.web.handler.function.CallNativeBridgeHandler;
import com.wellebex.article.v1.web.handler.ui.CallAlertBridgeHandler;
import com.wellebex.article.v1.web.handler.ui.CallConfirmBridgeHandler;
import com.wellebex.article.v1.web.handler.ui.CallLoadingBridgeHandler;
import com.wellebex.article.v1.web.handler.ui.CallQrCodeBridgeHandler;
import com.wellebex.article.v1.web.handler.ui.CallToastBridgeHandler;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.bridge.view.web.WellebexWebChromeClient;
import com.wellebex.bridge.view.web.WellebexWebViewClient;
import com.wellebex.core.jsbridge.WellebexBridge;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;

/**
 * 发现(文章)页：底部tab中的网页(服务端60020/350按网页编码下发)，网页经JS桥调用原生的弹框、提示、扫码、登录、支付及各模块；
 * 扫码、登录的结果由所在的MainActivity(IArticle*Listener)交回网页
 */
public class ArticleFragment extends WellebexBaseFragment {
    /** 发现页的网页编码 */
    public static final String PAGE_CODE = "discover";
    /**
     * Set by the base class's injection from the view whose id name is articleWebView; left null
     * if the layout has none.
     */
    @InjectView
    private CustomWebView articleWebView;
    /**
     * Created in initLayout; onDestroy treats null as nothing to tear down.
     */
    private WellebexBridge bridge;

    @Override
    protected int getLayoutId() {
        return R.layout.article_fragment_web;
    }

    @Override
    protected void initLayout() {
        bridge = new WellebexBridge(articleWebView.getWebView());
        // The names are the keys the bridge stores handlers under, so renaming one changes what
        // the page must ask for.
        bridge.registerHandler("callAlert", new CallAlertBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callConfirm", new CallConfirmBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callLoading", new CallLoadingBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callToast", new CallToastBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callQrCode", new CallQrCodeBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callNative", new CallNativeBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callPay", new CallPayBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callAuth", new CallAuthBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callLogin", new CallLoginBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callMain", new CallMainBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callWiki", new CallWikiBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("callPhoto", new CallPhotoBridgeHandler(articleWebView, mParent));
        bridge.registerHandler("setToolBarActionBtn", new SetToolBarActionBtnBridgeHandler(articleWebView, mParent));
        articleWebView.setWebViewClient(new WellebexWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridge sees every URL first; returning true stops the WebView from loading
                // it, otherwise the base client decides.
                return bridge.handleUrl(url) || super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Navigation discards earlier page scripts, so the bridge script is injected after
                // each finished load rather than once.
                bridge.injectScript();
            }
        });
        WellebexWebChromeClient chromeClient = new WellebexWebChromeClient();
        // The client gets the parent activity before it is installed on the view.
        chromeClient.setActivity(mParent);
        articleWebView.setWebChromeClient(chromeClient);
        // BaseJSONObject lets the put skip JSONException handling; the hospital id is read at the
        // moment the page loads.
        BaseJSONObject param = new BaseJSONObject();
        param.put("htmlCode", PAGE_CODE);
        articleWebView.loadUrl(WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60020", "350"), param);
    }

    @Override
    public void onDestroy() {
        // Teardown runs only if initLayout ran; the bridge goes before the web view it was built
        // on.
        if (bridge != null) {
            bridge.onDestroy();
            articleWebView.onDestroy();
        }
        super.onDestroy();
    }
}
