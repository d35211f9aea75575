package com.wellebex.message.v1.web;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

public class MessageAdvertWebClient extends WebViewClient {
	
	private Context context;
	
	static {
		fixHelper.fixfunc(new int[]{8684, 1});
	}
	
	public MessageAdvertWebClient(Context context){
		this.context = context;
	}
	
	@Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
	
}
