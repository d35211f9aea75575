package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;

import java.util.List;

class WikiArticleDetailActivity$6$1 implements IHttpRequestListener {
    static {
        fixHelper.fixfunc(new int[]{5113, 5114, 5115});
    }

    final WikiArticleDetailActivity$6 parent;

    WikiArticleDetailActivity$6$1(WikiArticleDetailActivity$6 wikiArticleDetailActivity$6) {
        this.parent = wikiArticleDetailActivity$6;
    }

    @Override
    public native void onFail(String errorNO, String errorInfo);

    @Override
    public native void onSuccess(Object obj, List list, String str);

    public native void onSuccess(MenuShareRes obj, List<MenuShareRes> list, String resultNo);
}
