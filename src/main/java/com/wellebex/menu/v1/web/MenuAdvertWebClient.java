/*
 * WebView client that hands http and https links to an external app through ACTION_VIEW and leaves
 * every other scheme to WellebexWebViewClient.
 */
package com.wellebex.menu.v1.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.wellebex.bridge.view.web.WellebexWebViewClient;

public class MenuAdvertWebClient extends WellebexWebViewClient
{
    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{10689, 1});
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // 广告里的网页链接用系统浏览器打开，其余(电话、短信等)同一般网页
        if (url != null && url.startsWith("http")) {
            try {
                // NEW_TASK lets the start work even when the view's context is not an Activity;
                // returning true stops the WebView from loading the link itself.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (ActivityNotFoundException e) {
                // With no app to handle the link, false lets the WebView load it in place.
                return false;
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

}
