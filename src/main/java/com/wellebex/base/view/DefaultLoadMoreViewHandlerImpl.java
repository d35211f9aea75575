/*
 * Load-more for an AbsListView. setLoadMoreView must come before init, which adds a hidden,
 * unselectable footer (ListView only) and registers the scroll listener. onScroll asks the handler
 * for the next page when the end is reached, and loading blocks repeat requests until
 * loadMoreFinish or loadMoreError. The footer reacts through LoadMoreUIHandler when it implements
 * it, otherwise by visibility.
 */
package com.wellebex.base.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wellebex.ui.loadmore.LoadMoreContainer;
import com.wellebex.ui.loadmore.LoadMoreHandler;
import com.wellebex.ui.loadmore.LoadMoreUIHandler;
import com.wellebex.ui.loadmore.base.LoadMoreViewHandler;

/**
 * ListView的加载更多：底部加入footer，滑到最后一条时加载下一页
 */
public class DefaultLoadMoreViewHandlerImpl implements LoadMoreViewHandler, LoadMoreContainer, AbsListView.OnScrollListener {
    private final boolean showEmptyFooter;
    private final View footerView;
    private AbsListView listView;
    private LoadMoreHandler loadMoreHandler;
    private boolean loading;
    /**
     * Starts false, so scrolling requests nothing until loadMoreFinish reports more data.
     */
    private boolean hasMore;

    public DefaultLoadMoreViewHandlerImpl(boolean showEmptyFooter, View footerView) {
        this.showEmptyFooter = showEmptyFooter;
        this.footerView = footerView;
    }

    @Override
    public void setLoadMoreView(AbsListView loadMoreView) {
        listView = loadMoreView;
    }

    @Override
    public void init() {
        if (listView instanceof ListView && footerView != null) {
            ((ListView) listView).addFooterView(footerView, null, false);
            footerView.setVisibility(View.GONE);
        }
        listView.setOnScrollListener(this);
    }

    @Override
    public void setOnLoadMoreListener(LoadMoreHandler loadMoreHandler) {
        this.loadMoreHandler = loadMoreHandler;
    }

    @Override
    public void loadMoreFinish(boolean empty, boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        if (footerView instanceof LoadMoreUIHandler) {
            ((LoadMoreUIHandler) footerView).onLoadFinish(this, empty, hasMore);
        } else if (footerView != null) {
            // A plain footer is shown only once no more data remains, as an end marker.
            footerView.setVisibility(hasMore ? View.GONE : View.VISIBLE);
        }
        // This overrides either branch above: an empty result with no more data and
        // showEmptyFooter false ends with the footer hidden.
        if (empty && !showEmptyFooter && footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        // hasMore is kept, so scrolling to the end again retries.
        loading = false;
        if (footerView instanceof LoadMoreUIHandler) {
            ((LoadMoreUIHandler) footerView).onLoadError(this, errorCode, errorMessage);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 最后一条数据可见时加载下一页
        if (!loading && hasMore && loadMoreHandler != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // The flag is set before calling the handler so a scroll during onLoadMore cannot
            // request twice; for example, with first 10, 5 visible and 15 total, 10 + 5 reaches 15
            // and one request goes out.
            loading = true;
            if (footerView instanceof LoadMoreUIHandler) {
                ((LoadMoreUIHandler) footerView).onLoading(this);
            }
            loadMoreHandler.onLoadMore(this);
        }
    }
}
