/*
 * ListView adapter that starts with a copy of the given items. When a row is first created and the
 * holder's createView returns null, it inflates the fixed layout instead. The holder is stored as
 * the row's tag before the base class fills the row.
 */
package com.wellebex.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 类说明：通用Adapter，ViewHolder未创建视图时使用给定的条目布局
 */
public class CommonAdapter<ItemDataType> extends ListViewDataAdapter<ItemDataType> {

    private final int mLayoutId;

    public CommonAdapter(List<ItemDataType> dataList, ViewHolderCreator<ItemDataType> viewHolderCreator, int layoutId) {
        super(viewHolderCreator);
        mLayoutId = layoutId;
        if (dataList != null) {
            // addAll copies the elements, so later adds or removes on the caller's list do not
            // reach the adapter. A null list leaves it empty.
            mItemDataList.addAll(dataList);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in its tag, so holders and views are created
        // only for new rows.
        if (convertView == null) {
            ViewHolderBase<ItemDataType> viewHolder = mViewHolderCreator.createViewHolder(position);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = viewHolder.createView(inflater);
            if (convertView == null) {
                // The parent is passed so the layout's own layout params apply. attachToRoot is
                // false because the ListView adds the row itself.
                convertView = inflater.inflate(mLayoutId, parent, false);
            }
            convertView.setTag(viewHolder);
        }
        return super.getView(position, convertView, parent);
    }
}
