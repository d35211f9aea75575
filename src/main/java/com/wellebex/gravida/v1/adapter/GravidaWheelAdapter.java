/*
 * Wheel adapter that shows a list of strings, one per wheel row, inflating each row from a fixed
 * layout and writing the string into the text view set in the constructor.
 */
package com.wellebex.gravida.v1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class GravidaWheelAdapter extends AbstractWheelTextAdapter {
    private List<String> dataList;

    static {
        fixHelper.fixfunc(new int[]{2976, 2977, 2978});
    }

    /**
     * Constructor
     */
    public GravidaWheelAdapter(Context context, List<String> data) {
        super(context, R.layout.threelink_picker_data_layout, 0);
        dataList = data;
        setItemTextResource(R.id.country_name);
    }

    /**
     * Adds nothing to the superclass row building.
     */
    @Override
    public View getItem(int position, View convertView, ViewGroup parent) {
        return super.getItem(position, convertView, parent);
    }

    @Override
    public int getItemsCount() {
        // A null list is treated as empty, so the wheel shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public CharSequence getItemText(int position) {
        // No bounds check here: position must be below getItemsCount.
        return dataList.get(position);
    }
}
