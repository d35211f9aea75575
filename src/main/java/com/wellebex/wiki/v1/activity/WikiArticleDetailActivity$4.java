package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * @explain:关注按钮的回调
 */
class WikiArticleDetailActivity$4 implements IHttpRequestListener {
    static {
        fixHelper.fixfunc(new int[]{76, 77, 78});
    }

    final WikiArticleDetailActivity activity;

    WikiArticleDetailActivity$4(WikiArticleDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public native void onFail(String errorNO, String errorInfo);

    @Override
    public native void onSuccess(Object obj, List list, String str);

    public native void onSuccess(Boolean obj, List<Boolean> list, String resultNo);
}
