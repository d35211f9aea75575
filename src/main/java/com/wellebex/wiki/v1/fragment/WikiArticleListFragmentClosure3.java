package com.wellebex.wiki.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleListRes;

import java.util.List;

/** 网络请求的监听器 */
class WikiArticleListFragmentClosure3 implements IHttpRequestListener<WikiArticleListRes> {

    final WikiArticleListFragment fragment;
    final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{2148, 2149, 2150});
    }

    WikiArticleListFragmentClosure3(WikiArticleListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public native void onSuccess(Object response, List datas, String message);

    public native void onSuccess(WikiArticleListRes response, List<WikiArticleListRes> datas, String message);

    @Override
    public native void onFail(String code, String message);
}
