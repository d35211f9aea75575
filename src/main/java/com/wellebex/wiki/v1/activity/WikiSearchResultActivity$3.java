package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;

import java.util.List;

class WikiSearchResultActivity$3 implements IHttpRequestListener<WikiSearchPageArticleRes> {
    final WikiSearchResultActivity this$0;
    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6063, 6064, 6065});
    }

    WikiSearchResultActivity$3(final WikiSearchResultActivity wikiSearchResultActivity, final boolean isRefresh) {
        this.this$0 = wikiSearchResultActivity;
        this.val$isRefresh = isRefresh;
    }

    public native void onSuccess(final WikiSearchPageArticleRes wikiSearchPageArticleRes, final List<WikiSearchPageArticleRes> list, final String s);

    @Override
    public native void onFail(final String s, final String s2);
}
