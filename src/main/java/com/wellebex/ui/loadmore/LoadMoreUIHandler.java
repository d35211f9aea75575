/*
 * Footer display callbacks for the loading, finished, waiting and error states, each given the
 * container, plus getters for the footer's views.
 */
package com.wellebex.ui.loadmore;

import android.widget.TextView;

/**
 * 加载更多底部视图的状态显示
 */
public interface LoadMoreUIHandler {
    void onLoading(LoadMoreContainer container);

    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);

    TextView getFooterTextView();

    TextView getFooterImageView();
}
