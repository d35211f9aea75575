package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiHotSearchRes;

import java.util.List;

class WikiSearchActivity$4 implements IHttpRequestListener<WikiHotSearchRes> {
    final WikiSearchActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{8888, 8889, 8890});
    }

    WikiSearchActivity$4(final WikiSearchActivity wikiSearchActivity) {
        this.this$0 = wikiSearchActivity;
    }

    public void onSuccess(final WikiHotSearchRes wikiHotSearchRes, final List<WikiHotSearchRes> list,final String s) {
        WikiSearchActivity.access$400(this$0, list);
    }

    @Override
    public void onFail(final String s, final String s2) {
        // 没有热词：不显示
        WikiSearchActivity.access$400(this$0, null);
    }
}
