/*
 * Acts as the list's LoadMoreHandler: each load-more request calls access$200 on the
 * RefreshAndMoreListView with false, the counterpart of the true passed when a refresh starts.
 */
package com.wellebex.base.view;

import com.wellebex.ui.loadmore.LoadMoreContainer;
import com.wellebex.ui.loadmore.LoadMoreHandler;

/**
 * 加载更多时加载下一页
 */
class RefreshAndMoreListViewClosure implements LoadMoreHandler {
    final RefreshAndMoreListView listView;

    RefreshAndMoreListViewClosure(RefreshAndMoreListView listView) {
        this.listView = listView;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        RefreshAndMoreListView.access$200(listView, false);
    }
}
