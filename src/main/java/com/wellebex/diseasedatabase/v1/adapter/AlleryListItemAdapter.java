/*
 * Backs a pinned-header list of allergies in which each AlleryListRes is one section. The section
 * header shows its allergic type, and its rows are the entries of its allergy list, each showing
 * its allergic source. Every section and row lookup goes through getSection, which indexes the
 * list given to the constructor, so that list must stay in step with the counts the view was
 * given. Item and header views reuse a recycled view only when its tag holds the matching holder
 * type.
 */
package com.wellebex.diseasedatabase.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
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

	/**
	 * Typed form of getItem, used by getItemView to read the entry it displays.
	 */
	public AlleryListItemRes getItem_2(int section, int position) {
		return getSection(section).getAllergyList().get(position);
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
		return allearyList.size();
	}

	@Override
	public int getCountForSection(int section) {
		// A section whose allergy list is null is reported as having no rows.
		return getSection(section).getAllergyList() == null ? 0 : getSection(section).getAllergyList().size();
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		// A recycled view is reused only when its tag is an ItemViewHolder; any other view, such
		// as one built as a header, leads to a fresh row being inflated.
		if (convertView == null || !(convertView.getTag() instanceof ItemViewHolder)) {
			convertView = mInflater.inflate(R.layout.wellebex_item_disease_sickness_v1, parent, false);
			holder = new ItemViewHolder();
			holder.itemTv = (TextView) convertView.findViewById(R.id.itemTv);
			holder.divideHorizontal = convertView.findViewById(R.id.divideHorizontal);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		holder.itemTv.setText(getItem_2(section, position).getAllergicSource());
		// Hides the divider under the last row of each section; in a section of 3 rows, only
		// position 2 loses it.
		holder.divideHorizontal.setVisibility(position == getCountForSection(section) - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	public AlleryListRes getSection(int section) {
		return allearyList.get(section);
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
		holder.sectionItemTv.setText(getSection(section).getAllergicType());
		return convertView;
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
