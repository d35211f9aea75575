/*
 * Wheel adapter over a plain list of strings, for columns that do not depend on each other. The
 * item text is the string itself, and a selection change leaves the other columns alone.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

/**
 * adpater for wheel in multi wheel dialog
 * 
 */
public class SingleWheelAdapter extends MultiWheelBaseAdapter<String> {
	/**
	 * Null until setDataList is called. While it is null the wheel reports zero items.
	 */
	private List<String> dataList;

	static {
		fixHelper.fixfunc(new int[]{2371, 2372, 2373, 2374});
	}
	
	public SingleWheelAdapter(Context context) {
        super(context, R.layout.threelink_picker_data_layout, 0);
        setItemTextResource(R.id.country_name);
    }
	
	@Override
    protected CharSequence getItemText(int index) {
        // Missing data or an out-of-range index gives null text instead of throwing.
        return dataList == null || index < 0 || index >= dataList.size() ? null : dataList.get(index);
    }

    @Override
    public int getItemsCount() {
        return dataList == null ? 0 : dataList.size();
    }

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue,
			int index, List<MultiWheelBaseAdapter<String>> adapterList,
			LinearLayout linearLayout) {
		// 单列数据各自独立，改变不影响其他列
	}

	@Override
	public List<String> getDataList() {
		return this.dataList;
	}

	/**
	 * Keeps a reference to the caller's list. The confirm handler reads values back from it
	 * through getDataList.
	 */
	@Override
	public void setDataList(List<String> dataList) {
		this.dataList = dataList;
	}

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        return super.getItem(index, convertView, parent);
    }

}
