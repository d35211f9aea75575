package com.wellebex.menu.v1.web;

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
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

}
