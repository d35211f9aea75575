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
	private List<String> dataList;

	static {
		fixHelper.fixfunc(new int[]{2371, 2372, 2373, 2374});
	}
	
	public SingleWheelAdapter(Context context) {
        super(context, R.layout.threelink_picker_data_layout, 0);
        setItemTextResource(R.id.country_name);
    }
	
	@Override
    protected native CharSequence getItemText(int index);

    @Override
    public native int getItemsCount();

	@Override
	public native void onChanged(AbstractWheel wheel, int oldValue, int newValue,
			int index, List<MultiWheelBaseAdapter<String>> adapterList,
			LinearLayout linearLayout);

	@Override
	public List<String> getDataList() {
		return this.dataList;
	}

	@Override
	public void setDataList(List<String> dataList) {
		this.dataList = dataList;
	}

    @Override
    public native View getItem(int index, View convertView, ViewGroup parent);

}
