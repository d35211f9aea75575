/*
 * Wheel adapter for fee-type configuration entries that shows each entry's category text. It
 * shares the area item layout and text view id with TransactAreaAdapter but uses the dialog wheel
 * select color for the chosen row.
 */
package com.wellebex.transact.v1.adapter;

import android.content.Context;

import com.wellebex.R;
import com.wellebex.netbus.v1.response.main.HosCustomConfigRes;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;

public class TransactFeeTypeAdapter extends ArrayWheelAdapter<HosCustomConfigRes> {
    public TransactFeeTypeAdapter(Context context, HosCustomConfigRes[] items) {
        super(context, items);
        this.setItemResource(R.layout.wellebex_item_dialog_transact_area_v1);
        this.setItemTextResource(R.id.areaDialogTvItem);
        this.setSelectedColor(context.getResources().getColor(R.color.wellebex_base_dialog_wheel_select));
        this.setUnSelectedColor(context.getResources().getColor(R.color.wellebex_app_color_54_black));
        this.setCurrentIndex(0);
        this.setUseBoldText(true);
    }

    /**
     * Typed getItem so TransactFeeTypeDialog can read both cateTxt and cateValue.
     */
    public HosCustomConfigRes getItem(int index) {
        return (HosCustomConfigRes) super.getItem(index);
    }

    @Override
    public CharSequence getItemText(int index) {
        HosCustomConfigRes wheelModel = this.getItem(index);
        // A null entry is shown as an empty string.
        if (null == wheelModel) {
            return "";
        }
        return wheelModel.getCateTxt();
    }

}
