/*
 * Supplies row holders for the module list. Each call makes a new WikiMoudleListViewHolder, and
 * the position argument is ignored.
 */
package com.wellebex.wiki.v1.activity;

import com.wellebex.wiki.v1.viewholder.WikiMoudleListViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.wiki.WikiMoudleDetailRes;

class WikiModuleActivityClosure1x1 implements ViewHolderCreator<WikiMoudleDetailRes> {
    final WikiModuleActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{149, 1});
    }

    WikiModuleActivityClosure1x1(WikiModuleActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<WikiMoudleDetailRes> createViewHolder(int position) {
        return new WikiMoudleListViewHolder();
    }
}
