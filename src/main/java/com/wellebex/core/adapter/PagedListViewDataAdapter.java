/*
 * Adapter that uses the caller's list object itself rather than a copy. A list shared with
 * ListPageInfo therefore shows whatever rows the paging code has added to it.
 */
package com.wellebex.core.adapter;

import java.util.List;

/**
 * 类说明：分页列表的Adapter，数据列表由PagedListDataModel的ListPageInfo持有
 */
public class PagedListViewDataAdapter<ItemDataType> extends ListViewDataAdapter<ItemDataType> {

    public PagedListViewDataAdapter(List<ItemDataType> dataList, ViewHolderCreator<ItemDataType> viewHolderCreator) {
        super(viewHolderCreator);
        setDataList(dataList);
    }

    /**
     * 使用分页数据列表（与ListPageInfo共用同一个列表）
     */
    public void setDataList(List<ItemDataType> dataList) {
        if (dataList != null) {
            // The reference is kept, not copied. A null argument keeps the current list.
            mItemDataList = dataList;
        }
    }
}
