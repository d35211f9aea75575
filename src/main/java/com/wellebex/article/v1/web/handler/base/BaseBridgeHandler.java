/*
 * Base for JS bridge handlers that answer a web page through a callback with a JSON result object.
 * Subclasses wrap data with callBackSuc or an error message with callBackFail. checkHosId checks
 * the page origin and the requested hospital id before returning the signed-in user's identity.
 * The webview and activity are set by the constructor and cleared in onDestroy, and checkHosId
 * reads both.
 */
package com.wellebex.article.v1.web.handler.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wellebex.R;
import com.wellebex.article.v1.web.entity.request.base.JsBaseEntity;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.wellebex.article.v1.web.entity.response.JsResultEntity;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.bridge.view.CustomWebView;
import com.wellebex.core.jsbridge.WellebexBridgeHandler;
import com.wellebex.core.jsbridge.WellebexCallBackFunction;

public abstract class BaseBridgeHandler implements WellebexBridgeHandler {
    protected CustomWebView customWebView;
    protected WellebexBaseActivity mParent;

    static {
        fixHelper.fixfunc(new int[]{8339, 8340, 8341, 8342, 8343});
    }

    protected void checkHosId(String data, WellebexCallBackFunction function) {
        // 网页须来自本院服务器(不是经链接打开的别的网站)，所属医院须是本院：是则把登录用户的身份交给网页
        JsBaseEntity entity = data == null || data.trim().length() == 0 ? new JsBaseEntity() : JSON.parseObject(data, JsBaseEntity.class);
        String hosId = WellebexServerManager.getWellebexHosId(), page = customWebView.getWebView().getUrl();
        Uri server = Uri.parse(WellebexServerManager.getWellebexRestServer());
        boolean otherSite = page != null && page.startsWith("http") && !page.startsWith(server.getScheme() + "://" + server.getAuthority() + "/");
        // An absent or empty hosId passes; only a non-empty id that differs from this hospital's
        // fails.
        if (otherSite || entity.getHosId() != null && entity.getHosId().length() > 0 && !entity.getHosId().equals(hosId)) {
            callBackFail(function, mParent.getString(R.string.wellebex_web_other_hos));
            return;
        }
        WellebexUserManager user = WellebexUserManager.getInstance();
        JSONObject auth = new JSONObject();
        auth.put("hosId", hosId);
        auth.put("usId", user.getUsId());
        auth.put("phoneNo", user.getPhoneNo());
        auth.put("token", user.getToken());
        callBackSuc(function, auth);
    }

    protected void callBackSuc(final WellebexCallBackFunction function, Object response) {
        callBack(function, true, null, response);
    }

    protected void callBackFail(final WellebexCallBackFunction function, String msg) {
        callBack(function, false, msg, null);
    }

    /** 结果{result, errMsg, data}回传网页 */
    private void callBack(final WellebexCallBackFunction function, boolean result, String msg, Object response) {
        // A null callback silently drops the result.
        if (function != null) {
            function.onCallBack(new JsResultEntity(result, msg, response).toJsonString());
        }
    }

    @Override
    public void onDestroy() {
        // Drops the references so the activity can be collected once the page is gone.
        customWebView = null;
        mParent = null;
    }

    public BaseBridgeHandler(@NonNull CustomWebView customWebView, @NonNull WellebexBaseActivity parent) {
        this.customWebView = customWebView;
        this.mParent = parent;
    }
}
