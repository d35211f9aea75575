package com.wellebex.bridge.view;

import android.content.Context;
import android.webkit.WebView;

import com.ali.fixHelper;

class CustomWebView$2 extends WebView {
    final CustomWebView this$0;

    static {
        fixHelper.fixfunc(new int[]{7528, 1});
    }

    CustomWebView$2(CustomWebView outer, Context context) {
        super(context);
        this.this$0 = outer;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }
}
