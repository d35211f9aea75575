package com.wellebex.wiki.v1.activity;

import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * @explain:查询是否已关注文章的回调
 */
class WikiArticleDetailActivity$3 implements IHttpRequestListener<Boolean> {
    final WikiArticleDetailActivity activity;

    WikiArticleDetailActivity$3(WikiArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean obj, List<Boolean> list, String resultNo) {
        if (Boolean.TRUE.equals(obj)) {
            WikiArticleDetailActivity.access$500(activity);
        } else {
            WikiArticleDetailActivity.access$600(activity);
        }
    }

    @Override
    public void onFail(String errorNO, String errorInfo) {
        WikiArticleDetailActivity.access$600(activity);
    }
}
