/*
 * Base for each column's adapter in a linked wheel dialog. It holds the column's data list, and
 * when its wheel changes it receives every column's adapter and the wheel container so it can
 * refill the columns after it.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base;

import android.content.Context;
import android.widget.LinearLayout;

import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 联动dialog中滚轮的adapter基类：持有本列数据，本列改变时更新后面各列
 */
public abstract class MultiWheelBaseAdapter<T> extends AbstractWheelTextAdapter {

    protected MultiWheelBaseAdapter(Context context) {
        // Passes zero for both resource ids.
        this(context, 0, 0);
    }

    protected MultiWheelBaseAdapter(Context context, int itemResource, int itemTextResource) {
        super(context, itemResource, itemTextResource);
    }

    public abstract void setDataList(List<T> dataList);

    public abstract List<T> getDataList();

    /**
     * 第index列的滚轮由oldValue变为newValue
     * @param adapterList 各列的adapter
     * @param linearLayout 各列滚轮的容器
     */
    public abstract void onChanged(AbstractWheel wheel, int oldValue, int newValue, int index,
            List<MultiWheelBaseAdapter<T>> adapterList, LinearLayout linearLayout);
}
