/*
 * BaseAdapter that reuses list rows through the view-holder pattern. On a row's first use the
 * ViewHolderCreator supplies a holder, the holder inflates the view, and the holder is stored as
 * that view's tag. Recycled views recover their holder from the tag, and every call ends with
 * showData. Subclasses provide getItem and getCount.
 */
package com.wellebex.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

/**
 * 类说明：支持viewHolder模式使用的BaseAdapter，数据类型通过泛型传递
 */
public abstract class ListViewDataAdapterBase<ItemDataType> extends BaseAdapter {

	protected ViewHolderCreator<ItemDataType> mViewHolderCreator;

	static {
		fixHelper.fixfunc(new int[]{1482, 1483, 1484});
	}

	/**
	 * 构造函数
	 */
	public ListViewDataAdapterBase() {
		super();
	}

	/**
	 * 构造函数
	 */
	public ListViewDataAdapterBase(ViewHolderCreator<ItemDataType> viewHolderCreator) {
		super();
		mViewHolderCreator = viewHolderCreator;
	}

	/**
	 * 创建viewHolder
	 *
	 */
	private ViewHolderBase<ItemDataType> createViewHolder(int position) {
		// This returns null when no creator is set, and getView dereferences the result at once,
		// so a creator must be set before the list first renders.
		if (mViewHolderCreator != null)
			return mViewHolderCreator.createViewHolder(position);
		return null;
	}

	@Override
	public abstract ItemDataType getItem(int position);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderBase<ItemDataType> viewHolder;
		if (convertView == null) {
			viewHolder = createViewHolder(position);
			convertView = viewHolder.createView(LayoutInflater.from(parent.getContext()));
			convertView.setTag(viewHolder);
		} else {
			// The cast relies on every recycled view having been created by this adapter, with its
			// holder stored as the tag.
			viewHolder = (ViewHolderBase<ItemDataType>) convertView.getTag();
		}
		ItemDataType itemData = getItem(position);
		viewHolder.showData(position, itemData ,convertView);
		return convertView;
	}

	public void setViewHolderCreator(ViewHolderCreator<ItemDataType> viewHolderCreator) {
		mViewHolderCreator = viewHolderCreator;
	}

	/**
	 * The position is only stored and returned here, starting at -1; nothing in this class reads
	 * it.
	 */
	private int position=-1;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
