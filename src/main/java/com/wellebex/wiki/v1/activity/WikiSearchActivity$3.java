package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;

import java.util.List;

class WikiSearchActivity$3 implements IHttpRequestListener<WikiSearchPageArticleRes> {
    final WikiSearchActivity this$0;
    final String val$keyWords;

    static {
        fixHelper.fixfunc(new int[]{8912, 8913, 8914});
    }

    WikiSearchActivity$3(final WikiSearchActivity wikiSearchActivity, final String keyWords) {
        this.this$0 = wikiSearchActivity;
        this.val$keyWords = keyWords;
    }

    public native void onSuccess(final WikiSearchPageArticleRes wikiSearchPageArticleRes, final List<WikiSearchPageArticleRes> list, final String s);

    @Override
    public native void onFail(final String s, final String s2);
}
