package com.wellebex.bridge.wigdet.multiWheelDialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.entity.ListControl;
import com.wellebex.ui.wheel.AbstractWheel;

import java.util.List;

/**
 * 三级联动加载dialog的Adapter
 *
 */
public class MultiWheelAdapter extends MultiWheelBaseAdapter<ListControl> {

    private List<ListControl> dataList;

    static {
        fixHelper.fixfunc(new int[]{6560, 6561, 6562, 6563, 6564});
    }

    public MultiWheelAdapter(Context context) {
        super(context, R.layout.threelink_picker_data_layout, 0);
        setItemTextResource(R.id.country_name);
    }

    @Override
    public void setDataList(List<ListControl> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<ListControl> getDataList() {
        return this.dataList;
    }

    @Override
    protected native CharSequence getItemText(int index);

    @Override
    public native int getItemsCount();

    @Override
    public native void onChanged(AbstractWheel wheel, int oldValue, int newValue,
            int index, List<MultiWheelBaseAdapter<ListControl>> adapterList,
            LinearLayout linearLayout);

    private native void changeNextAdapters(List<ListControl> datas,
            List<MultiWheelBaseAdapter<ListControl>> adapterList, int index,
            int defaultIndex, LinearLayout contaienr);

    @Override
    public native View getItem(int index, View convertView, ViewGroup parent);
}
