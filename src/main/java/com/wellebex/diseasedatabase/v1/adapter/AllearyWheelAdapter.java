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
		setItemTextResource(R.id.country_name);
	}
	@Override
	public native View getItem(int index, View convertView, ViewGroup parent);
	@Override
	public native int getItemsCount();
	@Override
	public native CharSequence getItemText(int index);
}
