package com.wellebex.core.jsbridge;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JS桥：网页调用 WellebexJSBridge.callHandler(name, data, callback)，消息 {handlerName, data, callbackId}
 * 经地址 wellebex://bridge/消息 到达 handleUrl()，交给按名称注册的处理器(没有时为默认处理器)；
 * 处理器的结果经 WellebexJSBridge._handleMessageFromNative({responseId, responseData}) 交回网页的callback
 */
public class WellebexBridge {
    /**
     * The injected script and the prefix check in handleUrl both use this prefix, so the two
     * always match.
     */
    public static final String MESSAGE_URL = "wellebex://bridge/";
    /** 网页载入完成后注入的JS */
    private static final String BRIDGE_JS = "(function(){if(window.WellebexJSBridge)return;var id=0,cbs={};"
            + "window.WellebexJSBridge={callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){m.callbackId='cb_'+(++id);cbs[m.callbackId]=cb;}var f=document.createElement('iframe');"
            + "f.style.display='none';f.src='" + MESSAGE_URL + "'+encodeURIComponent(JSON.stringify(m));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f);},0);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s),cb=cbs[m.responseId];"
            + "if(cb){delete cbs[m.responseId];cb(m.responseData);}}};"
            + "document.dispatchEvent(new Event('WellebexJSBridgeReady'));})();";

    private final WebView webView;
    private final Map<String, WellebexBridgeHandler> handlers = new HashMap<String, WellebexBridgeHandler>();
    /**
     * Receives messages whose handlerName has no registered handler.
     */
    private WellebexBridgeHandler defaultHandler = new WellebexDefaultHandler();

    public WellebexBridge(WebView webView) {
        this.webView = webView;
    }

    public void registerHandler(String handlerName, WellebexBridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(WellebexBridgeHandler handler) {
        defaultHandler = handler;
    }

    /** 注入JS，网页中可使用WellebexJSBridge */
    public void injectScript() {
        // A javascript: URL runs in the document currently loaded. A newly loaded page has no
        // WellebexJSBridge until this is called again.
        webView.loadUrl("javascript:" + BRIDGE_JS);
    }

    /**
     * 处理网页要打开的地址
     * @return 是桥消息(已处理)时为true
     */
    public boolean handleUrl(String url) {
        // A false result leaves non-bridge URLs to be loaded normally.
        if (url == null || !url.startsWith(MESSAGE_URL)) {
            return false;
        }
        try {
            // encodeURIComponent on the page side is undone here. For example,
            // "%7B%22handlerName%22%3A%22share%22%7D" becomes {"handlerName":"share"}.
            JSONObject message = new JSONObject(Uri.decode(url.substring(MESSAGE_URL.length())));
            Object data = message.opt("data");
            // A missing handlerName looks up "". A missing or JSON-null data reaches the handler
            // as null, and objects arrive as JSON text. Without a callbackId the Response gets
            // null and sends nothing back.
            WellebexBridgeHandler handler = handlers.get(message.optString("handlerName"));
            (handler == null ? defaultHandler : handler).handler(data == null || data == JSONObject.NULL ? null : data.toString(),
                    new Response(message.optString("callbackId", null)));
        } catch (JSONException e) {
            // 不是合法的消息：忽略
        }
        // Malformed bridge messages also return true, so they are never loaded as a page.
        return true;
    }

    /** 页面销毁：释放各处理器 */
    public void onDestroy() {
        // Only registered handlers are released, not the default one. Clearing the map sends any
        // later message to the default handler.
        for (WellebexBridgeHandler handler : handlers.values()) {
            handler.onDestroy();
        }
        handlers.clear();
    }

    /** 处理器结果(字符串或Bundle)回传网页 */
    private class Response implements WellebexCallBackFunction {
        /**
         * Null when the page passed no callback, and every result is then dropped.
         */
        private final String callbackId;

        Response(String callbackId) {
            this.callbackId = callbackId;
        }

        @Override
        public void onCallBack(Object data) {
            if (callbackId == null) {
                return;
            }
            try {
                Object responseData = data;
                // Each Bundle key becomes a JSON field. JSONObject.wrap converts values such as
                // collections and arrays.
                if (data instanceof Bundle) {
                    JSONObject json = new JSONObject();
                    for (String key : ((Bundle) data).keySet()) {
                        json.put(key, JSONObject.wrap(((Bundle) data).get(key)));
                    }
                    responseData = json;
                }
                // The response JSON is quoted into a JavaScript string literal, which the page
                // JSON-parses. For id cb_1 and data "ok" this runs
                // _handleMessageFromNative("{\"responseId\":\"cb_1\",\"responseData\":\"ok\"}").
                final String script = "javascript:WellebexJSBridge._handleMessageFromNative(" + JSONObject.quote(
                        new JSONObject().put("responseId", callbackId).put("responseData", responseData == null ? JSONObject.NULL : responseData).toString()) + ");";
                // Handlers may answer from any thread, and WebView calls must be made on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(script);
                    }
                });
            } catch (JSONException e) {
                // 无法转换的结果不回传
            }
        }
    }
}
