/*
 * Paging state for a list: the current page, the page size, the total (-1 while unknown), a
 * requesting flag and the rows loaded so far. nextPage works out the page from how many rows are
 * loaded. isHasMore compares those rows with the total. Callers set requesting around a request so
 * nextPage leaves the page alone while one is in flight.
 */
package com.wellebex.core.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：分页信息，记录页码、每页条数、总数、请求状态和已加载的数据
 * 页码从1开始，getStart()为当前页码，getEnd()为每页条数
 */
public class ListPageInfo<T> {
    private final int mNumPerPage;
    private int mPage = 1;
    /**
     * -1 means no total has been reported, and isHasMore then stays true.
     */
    private int mTotalCount = -1;
    private boolean mRequesting;
    private boolean mHasRefresh;
    private final List<T> mDataList = new ArrayList<T>();

    public ListPageInfo(int numPerPage) {
        mNumPerPage = numPerPage;
    }

    /**
     * 是否还有更多：总数未知时为true
     */
    public boolean isHasMore() {
        // With a total of 25, 20 loaded rows give true and 25 give false.
        return mTotalCount < 0 || mDataList.size() < mTotalCount;
    }

    public boolean isEmpty() {
        return mDataList.isEmpty();
    }

    /**
     * 回到第一页（总数重新获取）
     */
    public void reset() {
        mPage = 1;
        // Only the page and the total go back. The rows stay until addListDataItem is called with
        // isRefresh true.
        mTotalCount = -1;
    }

    public void nextPage() {
        if (!mRequesting) {
            // With 10 per page, 20 rows give page 3, and 25 rows also give 3 (25/10 = 2, plus 1).
            // Math.max keeps a page size of 0 from dividing by zero.
            mPage = mDataList.size() / Math.max(mNumPerPage, 1) + 1;
        }
    }

    public void prePage() {
        if (mPage > 1) {
            mPage--;
        }
    }

    public boolean isRequesting() {
        return mRequesting;
    }

    public void setRequesting(boolean requesting) {
        mRequesting = requesting;
    }

    public int getStart() {
        return mPage;
    }

    public int getEnd() {
        return mNumPerPage;
    }

    public int getPage() {
        return mPage;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    /**
     * 加入一页数据，刷新时先清空
     */
    public void addListDataItem(List<T> items, boolean isRefresh) {
        // On refresh the old rows are dropped first, so the new page replaces the list instead of
        // extending it.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(items);
    }

    public void setHasRefresh(boolean hasRefresh) {
        mHasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return mHasRefresh;
    }

    public List<T> getDataList() {
        return mDataList;
    }
}
