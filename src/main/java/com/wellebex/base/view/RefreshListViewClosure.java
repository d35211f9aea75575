/*
 * Ends the RefreshListView's refresh state by calling stopRefreshing whenever it is run.
 */
package com.wellebex.base.view;

/**
 * 停止刷新状态
 */
class RefreshListViewClosure implements Runnable {
    final RefreshListView listView;

    RefreshListViewClosure(RefreshListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.stopRefreshing();
    }
}
