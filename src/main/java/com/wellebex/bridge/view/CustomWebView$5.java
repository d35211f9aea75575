package com.wellebex.bridge.view;

import com.ali.fixHelper;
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
    public native void onSuccess(final Object jsonObject, List cookie, String response);

    public native void onSuccess(String jsonObject, List<String> cookie, String response) ;

    @Override
    public native void onFail(String errorCode, String response);
}
