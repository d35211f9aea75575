/*
 * Inflates the office-name row, caches its TextView, and writes the item's section name into it on
 * each bind, as the child-category holder does. Resources are referenced through the fully
 * qualified R class instead of an import.
 */
package com.wellebex.office.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

public class OfficeListViewHolder extends ViewHolderBase<HosOffListRes> {

    private TextView officeNameTextView;
    static {
        fixHelper.fixfunc(new int[]{10562, 10563, 10564});
    }
    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(com.wellebex.R.layout.hos_office_name_item, null);
        // The cached view is only valid for the row inflated by this holder; showData relies on
        // createView having run first.
        officeNameTextView = (TextView) view.findViewById(com.wellebex.R.id.officeNameTextView);
        return view;
    }

    @Override
    public void showData(int position, HosOffListRes itemData, View convertView) {
        setContent(officeNameTextView, itemData.getSectName());
    }
}
