/*
 * Receives the outcome of one load: finished, with whether it was empty and whether more remain,
 * or failed with a code and a message.
 */
package com.wellebex.ui.loadmore;

/**
 * 加载更多的容器：列表加载结束或失败时由使用者通知
 */
public interface LoadMoreContainer {
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
