/*
 * Called to load the next page; the result is reported through the given container.
 */
package com.wellebex.ui.loadmore;

/**
 * 滑到底部时加载下一页
 */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
