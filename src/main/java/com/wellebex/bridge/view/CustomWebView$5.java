package com.wellebex.bridge.view;

import com.ali.fixHelper;
import android.view.View;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class CustomWebView$5 implements IHttpRequestListener {
    final CustomWebView this$0;
    final String val$url;
    final BaseJSONObject val$param;

    static {
        fixHelper.fixfunc(new int[]{7306, 7307, 7308});
    }

    CustomWebView$5(CustomWebView outer, String url, BaseJSONObject param) {
        this.this$0 = outer;
        val$url = url;
        val$param = param;
    }

    @Override
    public void onSuccess(final Object jsonObject, List cookie, String response) {
        onSuccess((String) jsonObject, (List<String>) cookie, response);
    }

    public void onSuccess(String jsonObject, List<String> cookie, String response) {
        // 服务端返回网页内容，以请求地址为基址载入
        CustomWebView.access$200(this$0).setVisibility(View.GONE);
        this$0.loadDataWithBaseURL(val$url, jsonObject == null ? "" : jsonObject);
    }

    @Override
    public void onFail(String errorCode, String response) {
        CustomWebView.access$300(this$0, val$url, val$param);
    }
}
