package com.wellebex.wiki.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;

/** ViewHolder创建器 */
class WikiArticleListFragmentClosure implements ViewHolderCreator<WikiArticleDigestRes> {
    final WikiArticleListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2407, 1});
    }

    WikiArticleListFragmentClosure(WikiArticleListFragment wikiArticleListFragment) {
        this.fragment = wikiArticleListFragment;
    }

    @Override
    public native ViewHolderBase<WikiArticleDigestRes> createViewHolder(int position);
}
