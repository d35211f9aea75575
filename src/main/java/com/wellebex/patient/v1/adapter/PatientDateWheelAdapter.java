/*
 * A text wheel adapter that shows a fixed list of strings, such as the "1990年" labels built by
 * PatientDateDialog, in the country_name TextView of threelink_picker_data_layout.
 */
package com.wellebex.patient.v1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * Description: Patient For 添加 wheel 日期的adpter
 *
 */
public class PatientDateWheelAdapter extends AbstractWheelTextAdapter {

	private List<String> dataList;

	static {
		fixHelper.fixfunc(new int[]{7145, 7146, 7147});
	}
	
	public PatientDateWheelAdapter(Context context, List<String> list) {
	   super(context, R.layout.threelink_picker_data_layout , 0);
	   this.dataList = list;
	   setItemTextResource(R.id.country_name);
	}
	
	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}
	
	@Override
	public int getItemsCount() {
		// A null list counts as zero items. getItemText reads the list at the given index with no
		// bounds check of its own.
		return dataList == null ? 0 : dataList.size();
	}
	
	@Override
	public CharSequence getItemText(int index) {
		return dataList.get(index);
	}
}
