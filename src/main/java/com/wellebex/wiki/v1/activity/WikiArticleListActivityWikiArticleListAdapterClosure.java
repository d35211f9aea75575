/*
 * Posted by initWikiArticleList after the adapter is attached. It sends a sticky
 * WikiArticleListInitEvent for position 0 that carries the digest list and total stored by the
 * success callback.
 */
package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.wiki.v1.event.WikiArticleListInitEvent;
import de.greenrobot.event.EventBus;

class WikiArticleListActivityWikiArticleListAdapterClosure implements Runnable {
    final WikiArticleListActivity.WikiArticleListAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{4188, 1});
    }

    WikiArticleListActivityWikiArticleListAdapterClosure(WikiArticleListActivity.WikiArticleListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // 第一个分类的第一页已随分类列表取得：交给第一页的fragment
        WikiArticleListActivity activity = adapter.activity();
        // The list and total are read when the runnable runs, not when it is posted. The position
        // is fixed at 0, the first category's page.
        EventBus.getDefault().postSticky(new WikiArticleListInitEvent(0, WikiArticleListActivity.access$400(activity),
                WikiArticleListActivity.access$500(activity)));
    }
}
