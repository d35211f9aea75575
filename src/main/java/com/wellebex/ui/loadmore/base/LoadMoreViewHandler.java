/*
 * Contract for giving an AbsListView load-more behaviour, taking the handler to call and the
 * result of each load.
 */
package com.wellebex.ui.loadmore.base;

import android.widget.AbsListView;

import com.wellebex.ui.loadmore.LoadMoreHandler;

/**
 * 给列表加上加载更多功能
 */
public interface LoadMoreViewHandler {
    void setLoadMoreView(AbsListView loadMoreView);

    void init();

    void setOnLoadMoreListener(LoadMoreHandler loadMoreHandler);

    void loadMoreFinish(boolean empty, boolean hasMore);
}
