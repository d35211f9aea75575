package com.wellebex.office.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

public class DeptListViewHolder extends ViewHolderBase<HosClinicListRes> {

    private TextView deptNameTextView;
    static {
        fixHelper.fixfunc(new int[]{3553, 3554, 3555});
    }
    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, HosClinicListRes itemData, View convertView);
}
