package com.wellebex.bridge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * 监听滚动事件的webview
 */
class CustomWebView$1 extends WebView {
	final CustomWebView this$0;

	static {
		fixHelper.fixfunc(new int[]{7559, 1});
	}

	CustomWebView$1(CustomWebView outer,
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
