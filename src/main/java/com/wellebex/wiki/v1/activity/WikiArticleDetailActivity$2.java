package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;

import java.util.List;

/**
 * @explain:获取文章详情的回调
 */
class WikiArticleDetailActivity$2 implements IHttpRequestListener<WikiArticleDetailRes> {
    static {
        fixHelper.fixfunc(new int[]{422, 423, 424});
    }

    final WikiArticleDetailActivity activity;

    WikiArticleDetailActivity$2(WikiArticleDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public native void onFail(String errorNO, String errorInfo);

    @Override
    public native void onSuccess(Object obj, List list, String str);

    public native void onSuccess(WikiArticleDetailRes obj, List<WikiArticleDetailRes> list, String resultNo);
}
