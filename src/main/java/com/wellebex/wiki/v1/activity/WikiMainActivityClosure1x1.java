/*
 * Supplies grid cell holders for the board adapter. Each call makes a new WikiBoardListViewHolder
 * bound to the activity, and the position argument is ignored.
 */
package com.wellebex.wiki.v1.activity;

import com.wellebex.wiki.v1.viewholder.WikiBoardListViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.wiki.WikiBoardRes;

class WikiMainActivityClosure1x1 implements ViewHolderCreator<WikiBoardRes> {
    final WikiMainActivityClosure listener;

    static {
        fixHelper.fixfunc(new int[]{9075, 1});
    }

    WikiMainActivityClosure1x1(WikiMainActivityClosure listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<WikiBoardRes> createViewHolder(int position) {
        // The activity is read through the callback that created this object.
        return new WikiBoardListViewHolder(listener.activity);
    }
}
