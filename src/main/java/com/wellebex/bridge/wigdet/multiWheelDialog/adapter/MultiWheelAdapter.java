/*
 * Wheel adapter for a tree of ListControl items. Each item shows its name, and its children become
 * the data of the next column. When a column's selection changes, every later column is refilled
 * in turn, reset to item 0, and the chain continues down through item 0's children.
 */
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

import java.util.ArrayList;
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
    protected CharSequence getItemText(int index) {
        // Missing data or an out-of-range index gives null text instead of throwing.
        return dataList == null || index < 0 || index >= dataList.size() ? null : dataList.get(index).getName();
    }

    @Override
    public int getItemsCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue,
            int index, List<MultiWheelBaseAdapter<ListControl>> adapterList,
            LinearLayout linearLayout) {
        // 本列改变：下一列显示所选项的下一级
        if (dataList != null && newValue >= 0 && newValue < dataList.size()) {
            // A newValue outside the list skips the cascade and leaves the later columns as they
            // are. In a three-level case, moving column 0 to item 2 loads item 2's children into
            // column 1, then loads the children of that column's item 0 into column 2.
            changeNextAdapters(dataList.get(newValue).getChildren(), adapterList, index + 1, 0, linearLayout);
        }
    }

    private void changeNextAdapters(List<ListControl> datas,
            List<MultiWheelBaseAdapter<ListControl>> adapterList, int index,
            int defaultIndex, LinearLayout contaienr) {
        // Ends the recursion at the last column that has both an adapter and a built wheel. For
        // example, with 3 adapters but 2 wheels it stops at index 2.
        if (index >= adapterList.size() || index >= contaienr.getChildCount()) {
            return;
        }
        MultiWheelBaseAdapter<ListControl> adapter = adapterList.get(index);
        // Null children become an empty list, so the column shows no items rather than keeping the
        // previous selection's data.
        adapter.setDataList(datas == null ? new ArrayList<ListControl>() : datas);
        AbstractWheel wheel = (AbstractWheel) contaienr.getChildAt(index);
        // Setting the adapter again makes the wheel use the new list. The recursion below then
        // passes the default item's children on, or null when this column is empty, which empties
        // every later column.
        wheel.setViewAdapter(adapter);
        // Every caller passes 0, so each refilled column starts at its first item.
        wheel.setCurrentItem(defaultIndex);
        // 依次更新其后各列
        changeNextAdapters(datas != null && defaultIndex < datas.size() ? datas.get(defaultIndex).getChildren() : null,
                adapterList, index + 1, 0, contaienr);
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Adds nothing to the base implementation.
        return super.getItem(index, convertView, parent);
    }
}
