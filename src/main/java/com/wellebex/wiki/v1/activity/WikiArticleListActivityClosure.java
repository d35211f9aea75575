package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleListRes;

import java.util.List;

class WikiArticleListActivityClosure implements IHttpRequestListener<WikiArticleListRes> {
    final WikiArticleListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4136, 4137, 4138});
    }

    WikiArticleListActivityClosure(WikiArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object meta, List list, String requestName);

    public native void onSuccess(WikiArticleListRes data, List<WikiArticleListRes> list, String requestName);

    @Override
    public native void onFail(String errcode, String errmsg);
}
