package com.wellebex.office.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

public class DeptCateChlidListViewHolder extends ViewHolderBase<HosClinicListRes> {

    private TextView officeNameTextView;
    static {
        fixHelper.fixfunc(new int[]{6488, 6489, 6490});
    }
    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, HosClinicListRes itemData, View convertView);
}
