/*
 * Shows one department per list row with two text fields, the department name and its district.
 * createView inflates the row and caches both TextViews, and showData fills them from an
 * IguideDeptRes. createView must run on the same holder first.
 */
package com.wellebex.iguide.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.iguide.R;
import com.wellebex.netbus.v1.response.iguide.IguideDeptRes;

public class ResultListViewHolder extends ViewHolderBase {
    private TextView iguideTvDeptName;
    private TextView iguideTvDistrict;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.iguide_module_dept_payment_listview_item, null);
        if (convertView != null) {
            iguideTvDeptName = (TextView) convertView.findViewById(R.id.iguide_tv_dept_name);
            iguideTvDistrict = (TextView) convertView.findViewById(R.id.iguide_tv_dept_district);
            return convertView;
        } else {
            return null;
        }
    }

    /**
     * Both fields are set together, so a row never mixes one department's name with another's
     * district.
     */
    public void showData(int position, IguideDeptRes deptItem, View convertView) {
        if(deptItem != null)
        {
            iguideTvDeptName.setText(deptItem.getDeptName());
            iguideTvDistrict.setText(deptItem.getDistrictName());
        }
    }

    /**
     * A null item or one of another type does nothing, so a reused row keeps its old text.
     */
    @Override
    public void showData(int position, Object itemData, View convertView) {
        if(itemData instanceof IguideDeptRes)
        {
            showData(position, (IguideDeptRes) itemData, convertView);
        }
    }
}
