package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.wiki.v1.dialog.WikiArticleFontSetDialog;

/**
 * @explain:设置字体监听
 */
class WikiArticleDetailActivity$6$2 implements WikiArticleFontSetDialog.ArticleFontSizeChageListener {
    static {
        fixHelper.fixfunc(new int[]{5134, 1});
    }

    final WikiArticleDetailActivity$6 parent;

    WikiArticleDetailActivity$6$2(WikiArticleDetailActivity$6 wikiArticleDetailActivity$6) {
        this.parent = wikiArticleDetailActivity$6;
    }

    @Override
    public void onFontSizeChage(int fontSize) {
        WikiArticleDetailActivity.access$1000(parent.this$0, fontSize);
    }
}
