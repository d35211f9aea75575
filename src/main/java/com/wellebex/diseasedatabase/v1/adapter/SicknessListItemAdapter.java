package com.wellebex.diseasedatabase.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.List;
import java.util.Map;

public class SicknessListItemAdapter extends SectionedBaseAdapter implements
		SectionIndexer {

	private LayoutInflater mInflater;
	private Map<String, List<CommonSicknessRes>> sicknessList;
	private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private int initPosition = 0;

	static {
		fixHelper.fixfunc(new int[]{5840, 5841, 5842, 5843, 5844, 5845, 5846, 5847, 5848, 5849, 5850});
	}

	public SicknessListItemAdapter(Context context,
			Map<String, List<CommonSicknessRes>> sicknessList) {
		super();
		this.sicknessList = sicknessList;
		if(context.getString(R.string.wellebex_diseasedatabase_sickness_select_common).equals(getSectionName(0)))//常见疾病首字母
			initPosition = 1;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public native CommonSicknessRes getItem_2(int section, int position);

	@Override
	public native Object getItem(int section, int position);

	@Override
	public native long getItemId(int section, int position);

	@Override
	public native int getSectionCount();

	@Override
	public native int getCountForSection(int section);
	
	public native String getSectionName(int section);

	@Override
	public native View getItemView(int section, int position, View convertView, ViewGroup parent);

	@Override
	public native View getSectionHeaderView(int section, View convertView, ViewGroup parent);
	
	// 获得section的position
	@Override
	public native int getPositionForSection(int section);

	@Override
	public native Object[] getSections();

	private native int getBackForwardCount(int section);
	private class ItemViewHolder {
		TextView itemTv;
		View divideHorizontal;
	}
	
	private class SectionViewHolder {
		TextView sectionItemTv;
		View divideHorizontal;
	}

}
