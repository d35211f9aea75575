package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticlePageListRes;

import java.util.List;

class MyWikiListActivity$3 implements IHttpRequestListener<WikiMyArticlePageListRes> {
    static {
        fixHelper.fixfunc(new int[]{9685, 9686, 9687});
    }

    final MyWikiListActivity parent;

    final boolean isRefresh;

    MyWikiListActivity$3(MyWikiListActivity activity, boolean z) {
        this.parent = activity;
        this.isRefresh = z;
    }

    @Override
    public native void onFail(String errorNO, String errorInfo);

    @Override
    public native void onSuccess(Object obj, List list, String str);

    public native void onSuccess(WikiMyArticlePageListRes obj, List<WikiMyArticlePageListRes> list, String resultNo);
}
