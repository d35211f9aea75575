/*
 * Shows department categories as a list of names and tracks one selected row. getView paints the
 * selected row with dark text on white and every other row with a color selector on a transparent
 * background. The setters store the selected index and capture that row's name at that moment.
 * getSelectedOffId, by contrast, reads the item again at call time.
 */
package com.wellebex.office.v1.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.ArrayList;
import java.util.List;

public class OffCateParentListViewAdapter extends ArrayAdapter<HosOffCategoryRes> {
	/**
	 * -1 means nothing is selected; any out-of-range value acts the same way, since no row matches
	 * it and the getters return an empty name or null.
	 */
	public int selectedPos = -1;
	private String selectedText = "";
	private ColorStateList normalColor;
	private int selectedColor;
	private int padding = 0;

	static {
		fixHelper.fixfunc(new int[]{7169, 7170, 7171, 7172, 7173, 7174});
	}

	public OffCateParentListViewAdapter(Context context, List<HosOffCategoryRes> objects) {
		// A null list is replaced by an empty ArrayList, so the adapter always has a list to
		// count.
		super(context, 0, objects==null?new ArrayList<HosOffCategoryRes>():objects);
		selectedColor = context.getResources().getColor(R.color.wellebex_app_color_87_black);
		normalColor = context.getResources().getColorStateList(R.color.wellebex_selector_offcate_parent_listitem);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OffParentListViewHolder holder;
		// Rows are recycled: a row is inflated and its holder stored in the tag only once, and
		// later calls reuse that holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.hos_off_cate_parent_item, parent, false);
			holder = new OffParentListViewHolder();
			holder.officeName = (TextView) convertView.findViewById(R.id.officeName);
			convertView.setTag(holder);
		} else {
			holder = (OffParentListViewHolder) convertView.getTag();
		}
		HosOffCategoryRes item = getItem(position);
		holder.officeName.setText(item.getSectTypeName());
		// 选中项：深色文字、白底
		if (position == selectedPos) {
			// Both branches set the text color and the background, because a recycled row keeps
			// whatever styling it last had.
			holder.officeName.setTextColor(selectedColor);
			convertView.setBackgroundColor(Color.WHITE);
		} else {
			holder.officeName.setTextColor(normalColor);
			convertView.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}

	public int getSelectedPosition() {
		return selectedPos;
	}

	/**
	 * 设置并通知数据改变
	 */
	public void setSelectedPosition(int selectedPosition) {
		setSelectedPositionNoNotify(selectedPosition);
		notifyDataSetChanged();
	}

	/**
	 * 设置但不通知
	 */
	public void setSelectedPositionNoNotify(int selectedPosition) {
		selectedPos = selectedPosition;
		// The range check runs against getCount; for example, with 3 items, a position of 3 or -1
		// stores an empty name.
		selectedText = selectedPosition >= 0 && selectedPosition < getCount() ? getItem(selectedPosition).getSectTypeName() : "";
	}

	/**
	 * 获取选中科室名称
	 */
	public String getSelectedOffName() {
		return selectedText;
	}

	/**
	 * 获取ParentOfficeID
	 */
	public String getSelectedOffId() {
		return selectedPos >= 0 && selectedPos < getCount() ? getItem(selectedPos).getSectTypeId() : null;
	}

	private class OffParentListViewHolder {
		private TextView officeName;

		private OffParentListViewHolder() {
		}
	}
}
