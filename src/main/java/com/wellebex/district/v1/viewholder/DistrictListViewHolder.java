package com.wellebex.district.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

/**
 * 区域Item适配器
 *
 */
public class DistrictListViewHolder extends ViewHolderBase {
    private TextView districtTvName;
    private TextView districtTvAddr;
    private ImageView districtIvLogo;

    static {
        fixHelper.fixfunc(new int[]{8534, 8535, 8536});
    }

    @Override
    public native View createView(LayoutInflater inflater);

    @Override
    public native void showData(int position, Object itemData, View convertView);

    public native void showData(final int position, HosAreaListRes hosAreaListRes, final View itemView);
}
