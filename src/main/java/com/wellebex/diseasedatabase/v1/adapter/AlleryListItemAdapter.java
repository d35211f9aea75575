package com.wellebex.diseasedatabase.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.diseasedatabase.AlleryListItemRes;
import com.wellebex.netbus.v1.response.diseasedatabase.AlleryListRes;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.List;

public class AlleryListItemAdapter extends SectionedBaseAdapter {
	private LayoutInflater mInflater;
	private List<AlleryListRes> allearyList;

	static {
		fixHelper.fixfunc(new int[]{5733, 5734, 5735, 5736, 5737, 5738, 5739, 5740});
	}

	public AlleryListItemAdapter(Context context, List<AlleryListRes> allearyList) {
		super();
		this.allearyList = allearyList;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public native AlleryListItemRes getItem_2(int section, int position);

	@Override
	public native Object getItem(int section, int position);

	@Override
	public native long getItemId(int section, int position);

	@Override
	public native int getSectionCount();

	@Override
	public native int getCountForSection(int section);

	@Override
	public native View getItemView(int section, int position, View convertView, ViewGroup parent);

	public native AlleryListRes getSection(int section);
	
	@Override
	public native View getSectionHeaderView(int section, View convertView, ViewGroup parent);
	
	private class ItemViewHolder {
		TextView itemTv;
		View divideHorizontal;
	}
	
	private class SectionViewHolder {
		TextView sectionItemTv;
		View divideHorizontal;
	}
}
