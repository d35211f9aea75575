/*
 * Renders one HosOffListRes as a row holding its section name, using the shared office-name
 * layout. createView caches the TextView in a field that showData later fills, so the two must run
 * in that order on the same holder.
 */
package com.wellebex.office.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

public class OffCateChildListViewHolder extends ViewHolderBase<HosOffListRes> {

    private TextView officeNameTextView;
    static {
        fixHelper.fixfunc(new int[]{2197, 2198, 2199});
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.hos_office_name_item, null);
        officeNameTextView = (TextView) view.findViewById(R.id.officeNameTextView);
        return view;
    }

    @Override
    public void showData(int position, HosOffListRes itemData, View convertView) {
        // This type shows getSectName, not a name field like the clinic rows.
        setContent(officeNameTextView, itemData.getSectName());
    }
}
