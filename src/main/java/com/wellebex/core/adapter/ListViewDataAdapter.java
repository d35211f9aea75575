/*
 * Adapter backed by a List, with rows built through the view-holder mechanism of
 * ListViewDataAdapterBase. addDataList appends, refreshDataList and its aliases setDataList and
 * setList replace the contents, and clearList empties them, and each of these mutations calls
 * notifyDataSetChanged. getDataList returns the live list itself, so changes made through it are
 * not announced to the list view.
 */
package com.wellebex.core.adapter;

import android.content.Context;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：数据源为List<ItemDataType>的Adapter
 */
public class ListViewDataAdapter<ItemDataType> extends ListViewDataAdapterBase<ItemDataType> {

	protected List<ItemDataType> mItemDataList;

	static {
		fixHelper.fixfunc(new int[]{1770, 1771, 1772, 1773, 1774, 1775, 1776});
	}
	
	public ListViewDataAdapter() {
		super();
		mItemDataList=new ArrayList<ItemDataType>();
	}

	public ListViewDataAdapter(ViewHolderCreator<ItemDataType> viewHolderCreator) {
		super(viewHolderCreator);
		mItemDataList=new ArrayList<ItemDataType>();
	}
	
	/** 与ListViewDataAdapter(ViewHolderCreator)相同，条目视图由所在列表的Context创建 */
	public ListViewDataAdapter(Context context, ViewHolderCreator<ItemDataType> viewHolderCreator) {
		this(viewHolderCreator);
	}

	@Override
	public int getCount() {
		return mItemDataList.size();
	}

	@Override
	public ItemDataType getItem(int position) {
		// A position past the end returns null instead of throwing, while a negative position
		// still reaches List.get.
		return (position>=mItemDataList.size())?null:mItemDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item id is 0, so ids cannot tell rows apart.
		return 0;
	}

	/**
	 * 添加数据列表
	 */
	public void addDataList(List<ItemDataType> itemDataList){
		// A null list is ignored, with no change and no notification.
		if(itemDataList==null)
			return;
		mItemDataList.addAll(itemDataList);
		notifyDataSetChanged();
	}
	
	/**
	 * 刷新数据列表
	 */
	public void refreshDataList(List<ItemDataType> itemDataList){
		// When the list exists, clearList runs and notifies on its own, so a refresh notifies
		// twice: once when emptied and once when refilled.
		if(mItemDataList == null){
			mItemDataList=new ArrayList<ItemDataType>();
		}else{
			clearList();
		}
		if(itemDataList!=null)
			mItemDataList.addAll(itemDataList);
		notifyDataSetChanged();
	}
	
	/**
	 * 获取当前数据
	 */
	public List<ItemDataType> getDataList(){
		return mItemDataList;
	}
	
	/** 同getDataList */
	public List<ItemDataType> getList(){ return getDataList(); }

	/** 设置数据列表(同refreshDataList) */
	public void setDataList(List<ItemDataType> itemDataList){ refreshDataList(itemDataList); }

	/** 同refreshDataList */
	public void setList(List<ItemDataType> itemDataList){ refreshDataList(itemDataList); }

	/**
	 * 清空数据
	 */
	public void clearList(){
		mItemDataList.clear();
		notifyDataSetChanged();
	}

}
