/*
 * Keeps links tapped in a message WebView from loading in place and opens each one in
 * StatementActivity instead, passing the current page title and the tapped URL as extras.
 */
package com.wellebex.message.v1.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.wellebex.menu.v1.activity.StatementActivity;
import com.wellebex.menu.v1.contants.MenuContants;

public class MessageAdvertWebClient extends WebViewClient {
	
	private Context context;
	
	static {
		fixHelper.fixfunc(new int[]{8684, 1});
	}
	
	public MessageAdvertWebClient(Context context){
		this.context = context;
	}
	
	/**
	 * Returning true tells the WebView the load is handled, so it stays on its page; the title
	 * passed is the current page's, not the target's.
	 */
	@Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //消息里的链接在应用的网页界面打开
        context.startActivity(new Intent(context, StatementActivity.class).putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, view.getTitle())
                .putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL, url));
        return true;
    }
	
}
