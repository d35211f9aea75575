/*
 * Starts a refresh when run: turns on the spinner of the swipe layout from access$000 and of the
 * one from access$100, then calls access$200 with true.
 */
package com.wellebex.base.view;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 显示刷新状态并加载第一页
 */
class RefreshAndMoreListViewClosure2 implements Runnable {
    final RefreshAndMoreListView listView;

    RefreshAndMoreListViewClosure2(RefreshAndMoreListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        SwipeRefreshLayout swipeRefreshView = RefreshAndMoreListView.access$000(listView);
        // Skipped when the layout is missing or already refreshing, so repeated runs don't start a
        // second load.
        if (swipeRefreshView != null && !swipeRefreshView.isRefreshing()) {
            swipeRefreshView.setRefreshing(true);
            SwipeRefreshLayout emptyRefreshView = RefreshAndMoreListView.access$100(listView);
            if (emptyRefreshView != null) {
                emptyRefreshView.setRefreshing(true);
            }
            RefreshAndMoreListView.access$200(listView, true);
        }
    }
}
