package com.wellebex.bridge.view;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.abs.param.BaseJSONObject;

class CustomWebView$6 implements View.OnClickListener {
    final CustomWebView this$0;
    final String val$url;
    final BaseJSONObject val$param;

    static {
        fixHelper.fixfunc(new int[]{7289, 1});
    }

    CustomWebView$6(CustomWebView outer, String url, BaseJSONObject param) {
        this.this$0 = outer;
        val$url = url;
        val$param = param;
    }

    @Override
    public void onClick(View view) {
        // 失败页面点击重新载入
        if (val$param != null) {
            this$0.loadUrl(val$url, val$param);
        } else {
            this$0.loadUrl(val$url);
        }
    }
}
