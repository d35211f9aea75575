/*
 * Renders one HosClinicListRes as a single-line row showing its name. createView must run before
 * showData on the same holder, because showData writes into the TextView that createView looks up
 * and caches in a field. The row layout is the same office-name layout the office holders use.
 */
package com.wellebex.office.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

public class DeptListViewHolder extends ViewHolderBase<HosClinicListRes> {

    private TextView deptNameTextView;
    static {
        fixHelper.fixfunc(new int[]{3553, 3554, 3555});
    }
    @Override
    public View createView(LayoutInflater layoutInflater) {
        // A null parent means the row's root layout params are not resolved against any container
        // at inflation time.
        View view = layoutInflater.inflate(R.layout.hos_office_name_item, null);
        deptNameTextView = (TextView) view.findViewById(R.id.officeNameTextView);
        return view;
    }

    @Override
    public void showData(int position, HosClinicListRes itemData, View convertView) {
        setContent(deptNameTextView, itemData.getName());
    }
}
