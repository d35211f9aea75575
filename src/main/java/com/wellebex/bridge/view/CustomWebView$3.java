package com.wellebex.bridge.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

class CustomWebView$3 extends WebChromeClient {
    final CustomWebView this$0;

    static {
        fixHelper.fixfunc(new int[]{7508, 1});
    }

    CustomWebView$3(CustomWebView outer) {
        super();
        this.this$0 = outer;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        CustomWebView.access$000(this$0, progress, 0);
        super.onProgressChanged(view, progress);
    }
}
