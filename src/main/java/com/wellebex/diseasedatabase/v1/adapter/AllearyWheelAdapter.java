/*
 * Supplies a wheel picker with plain string rows: each row is inflated from a shared picker
 * layout, and its text view shows the list entry at that index.
 */
package com.wellebex.diseasedatabase.v1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class AllearyWheelAdapter extends AbstractWheelTextAdapter {
	private List<String> dataList;

	static {
		fixHelper.fixfunc(new int[]{3664, 3665, 3666});
	}

	public AllearyWheelAdapter(Context context, List<String> dataList) {
		super(context, R.layout.threelink_picker_data_layout, 0);
		this.dataList=dataList;
		// Tells the base adapter which text view inside each inflated row receives the text from
		// getItemText.
		setItemTextResource(R.id.country_name);
	}
	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		return super.getItem(index, convertView, parent);
	}
	@Override
	public int getItemsCount() {
		// A null list counts as empty, so the wheel shows no rows instead of failing.
		return dataList == null ? 0 : dataList.size();
	}
	@Override
	public CharSequence getItemText(int index) {
		return dataList.get(index);
	}
}
