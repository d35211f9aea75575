package com.wellebex.office.v1.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
	public int selectedPos = -1;
	private String selectedText = "";
	private ColorStateList normalColor;
	private int selectedColor;
	private int padding = 0;

	static {
		fixHelper.fixfunc(new int[]{7169, 7170, 7171, 7172, 7173, 7174});
	}

	public OffCateParentListViewAdapter(Context context, List<HosOffCategoryRes> objects) {
		super(context, 0, objects==null?new ArrayList<HosOffCategoryRes>():objects);
		selectedColor = context.getResources().getColor(R.color.wellebex_app_color_87_black);
		normalColor = context.getResources().getColorStateList(R.color.wellebex_selector_offcate_parent_listitem);
	}

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	public native int getSelectedPosition();

	/**
	 * 设置并通知数据改变
	 */
	public native void setSelectedPosition(int selectedPosition);

	/**
	 * 设置但不通知
	 */
	public native void setSelectedPositionNoNotify(int selectedPosition);

	/**
	 * 获取选中科室名称
	 */
	public native String getSelectedOffName();

	/**
	 * 获取ParentOfficeID
	 */
	public native String getSelectedOffId();

	private class OffParentListViewHolder {
		private TextView officeName;

		private OffParentListViewHolder() {
		}
	}
}
