/*
 * View-holder factory for the paged article adapter: it returns a new WikiArticleListViewHolder on
 * every call, whatever the position, so every row uses the same holder type.
 */
package com.wellebex.wiki.v1.fragment;

import com.wellebex.wiki.v1.viewholder.WikiArticleListViewHolder;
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
    @SuppressWarnings("unchecked")
    public ViewHolderBase<WikiArticleDigestRes> createViewHolder(int position) {
        // A new holder per call; none are shared between rows.
        return new WikiArticleListViewHolder();
    }
}
