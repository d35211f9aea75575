package com.wellebex.wiki.v1.activity;

import com.wellebex.wiki.v1.viewholder.WikiResultListViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;

class WikiSearchResultActivity$1 implements ViewHolderCreator<WikiArticleDigestRes> {
    final WikiSearchResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{6343, 1});
    }

    WikiSearchResultActivity$1(final WikiSearchResultActivity wikiSearchResultActivity) {
        this.this$0 = wikiSearchResultActivity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<WikiArticleDigestRes> createViewHolder(final int n) {
        return new WikiResultListViewHolder();
    }
}
