package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;

class WikiArticleListActivityWikiArticleListAdapterClosure implements Runnable {
    final WikiArticleListActivity.WikiArticleListAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{4188, 1});
    }

    WikiArticleListActivityWikiArticleListAdapterClosure(WikiArticleListActivity.WikiArticleListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void run();
}
