package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * @explain:文章详情回调中使用的点击监听
 */
class WikiArticleDetailActivity$2$1 extends OnClickEffectiveListener {
    static {
        fixHelper.fixfunc(new int[]{2258, 1});
    }

    final WikiArticleDetailActivity$2 parent;

    WikiArticleDetailActivity$2$1(WikiArticleDetailActivity$2 wikiArticleDetailActivity$2) {
        this.parent = wikiArticleDetailActivity$2;
    }

    @Override
    public void onClickEffective(View view) {
        // 重新获取文章详情
        WikiArticleDetailActivity.access$400(parent.activity);
    }
}
