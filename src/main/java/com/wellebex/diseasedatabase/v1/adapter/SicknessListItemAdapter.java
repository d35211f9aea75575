/*
 * Backs a pinned-header list of sicknesses grouped under string keys, with a letter side index
 * over the same groups. Sections are the map's keys in iteration order, found by copying the key
 * set into a list on each lookup, so that order must stay fixed while the adapter is in use.
 * groupByInitial builds such a map with sorted keys. getPositionForSection turns an index letter
 * from '#' and A to Z into a flat list position by counting every earlier section's rows plus one
 * header row each.
 */
package com.wellebex.diseasedatabase.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import java.util.ArrayList;
import java.util.TreeMap;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.List;
import java.util.Map;

public class SicknessListItemAdapter extends SectionedBaseAdapter implements
		SectionIndexer {

	private LayoutInflater mInflater;
	/**
	 * Keyed by section title, and each value holds that section's rows; every key is expected to
	 * map to a non-null list.
	 */
	private Map<String, List<CommonSicknessRes>> sicknessList;
	/**
	 * Index letters returned by getSections; getPositionForSection reads the letter at the same
	 * index it is given.
	 */
	private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * First section searched by the letter index: 1 when section 0 is the common-sickness group,
	 * so that group is never matched by a letter, else 0.
	 */
	private int initPosition = 0;

	static {
		fixHelper.fixfunc(new int[]{5840, 5841, 5842, 5843, 5844, 5845, 5846, 5847, 5848, 5849, 5850});
	}

	public SicknessListItemAdapter(Context context,
			Map<String, List<CommonSicknessRes>> sicknessList) {
		super();
		this.sicknessList = sicknessList;
		// Compares the first key with the localized common-sickness title; sicknessList must
		// already be set, since getSectionName reads it.
		if(context.getString(R.string.wellebex_diseasedatabase_sickness_select_common).equals(getSectionName(0)))//常见疾病首字母
			initPosition = 1;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/** 疾病按拼音首字母分组(A-Z，其他为#)，字母顺序 */
	public static Map<String, List<CommonSicknessRes>> groupByInitial(List<CommonSicknessRes> sicknesses) {
		// TreeMap keeps keys in natural String order, so '#' sorts ahead of 'A'.
		Map<String, List<CommonSicknessRes>> letters = new TreeMap<String, List<CommonSicknessRes>>();
		for (CommonSicknessRes sickness : sicknesses) {
			String initial = sickness.getInitial() == null ? "" : sickness.getInitial().toUpperCase();
			// Only a one-character letter initial becomes its own key, upper-cased first: 'b' goes
			// under 'B', while null, empty, 'ab' or '1' go under '#'.
			String key = initial.length() == 1 && Character.isLetter(initial.charAt(0)) ? initial : "#";
			if (!letters.containsKey(key)) {
				letters.put(key, new ArrayList<CommonSicknessRes>());
			}
			letters.get(key).add(sickness);
		}
		return letters;
	}

	public CommonSicknessRes getItem_2(int section, int position) {
		return sicknessList.get(getSectionName(section)).get(position);
	}

	@Override
	public Object getItem(int section, int position) {
		return getItem_2(section, position);
	}

	@Override
	public long getItemId(int section, int position) {
		return position;
	}

	@Override
	public int getSectionCount() {
		return sicknessList.size();
	}

	@Override
	public int getCountForSection(int section) {
		return sicknessList.get(getSectionName(section)).size();
	}
	
	public String getSectionName(int section) {
		// Indexes the key set in iteration order, copying it on each call; any index at or past
		// the section count yields an empty string.
		return section < sicknessList.size() ? new ArrayList<String>(sicknessList.keySet()).get(section) : "";
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		if (convertView == null || !(convertView.getTag() instanceof ItemViewHolder)) {
			convertView = mInflater.inflate(R.layout.wellebex_item_disease_sickness_v1, parent, false);
			holder = new ItemViewHolder();
			holder.itemTv = (TextView) convertView.findViewById(R.id.itemTv);
			holder.divideHorizontal = convertView.findViewById(R.id.divideHorizontal);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		holder.itemTv.setText(getItem_2(section, position).getSicknessName());
		// Hides the divider below the final row of each section.
		holder.divideHorizontal.setVisibility(position == getCountForSection(section) - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		SectionViewHolder holder;
		if (convertView == null || !(convertView.getTag() instanceof SectionViewHolder)) {
			convertView = mInflater.inflate(R.layout.wellebex_item_disease_section_v1, parent, false);
			holder = new SectionViewHolder();
			holder.sectionItemTv = (TextView) convertView.findViewById(R.id.sectionItemTv);
			holder.divideHorizontal = convertView.findViewById(R.id.divideHorizontal);
			convertView.setTag(holder);
		} else {
			holder = (SectionViewHolder) convertView.getTag();
		}
		holder.sectionItemTv.setText(getSectionName(section));
		return convertView;
	}
	
	// 获得section的position
	@Override
	public int getPositionForSection(int section) {
		// 索引字母对应分组的标题位置(常见疾病之后)
		String letter = String.valueOf(mSections.charAt(section));
		// Skips the common group when initPosition is 1 and returns the start of the first section
		// whose title is exactly the letter.
		for (int i = initPosition; i < getSectionCount(); i++) {
			if (getSectionName(i).equals(letter)) {
				return getBackForwardCount(i);
			}
		}
		// -1 signals that no section exists for this letter.
		return -1;
	}

	@Override
	public Object[] getSections() {
		String[] sections = new String[mSections.length()];
		for (int i = 0; i < sections.length; i++) {
			sections[i] = String.valueOf(mSections.charAt(i));
		}
		return sections;
	}

	private int getBackForwardCount(int section) {
		// 该分组之前的行数(每组含标题一行)
		int count = 0;
		for (int i = 0; i < section; i++) {
			// Each earlier section adds its rows plus one header row: with sections of 2 and 3
			// rows before it, section 2 starts at (2+1)+(3+1) = 7.
			count += getCountForSection(i) + 1;
		}
		return count;
	}
	private class ItemViewHolder {
		TextView itemTv;
		View divideHorizontal;
	}
	
	private class SectionViewHolder {
		TextView sectionItemTv;
		View divideHorizontal;
	}

}
