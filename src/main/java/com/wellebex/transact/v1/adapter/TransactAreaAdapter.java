/*
 * Wheel adapter that shows area records by name, using the dialog item layout, bold text, and
 * different colors for the selected and unselected rows.
 */
package com.wellebex.transact.v1.adapter;

import android.content.Context;

import com.wellebex.R;
import com.wellebex.transact.v1.entity.db.AreaItemDB;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;

public class TransactAreaAdapter extends ArrayWheelAdapter<AreaItemDB> {
    public TransactAreaAdapter(Context context, AreaItemDB[] items) {
        super(context, items);
        this.setItemResource(R.layout.wellebex_item_dialog_transact_area_v1);
        this.setItemTextResource(R.id.areaDialogTvItem);
        this.setSelectedColor(context.getResources().getColor(R.color.wellebex_app_color_87_black));
        this.setUnSelectedColor(context.getResources().getColor(R.color.wellebex_app_color_54_black));
        // Starts with the first item as the current index.
        this.setCurrentIndex(0);
        this.setUseBoldText(true);
    }

    /**
     * Narrows the base getItem result to AreaItemDB so callers can read codes and names without
     * casting.
     */
    public AreaItemDB getItem(int index) {
        return (AreaItemDB) super.getItem(index);
    }

    @Override
    public CharSequence getItemText(int index) {
        AreaItemDB wheelModel = this.getItem(index);
        // A missing item shows as an empty row instead of raising an error.
        if (null == wheelModel) {
            return "";
        }
        return wheelModel.getAreaName();
    }
}
