package com.wellebex.hosnavi.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.hos.HosNaviFloorRes;
import com.wellebex.ui.tagview.TagCloudView;

/**
 * 建筑楼层-楼层列表VH
 */
public class BuildFloorListViewHolder extends ViewHolderBase<HosNaviFloorRes> {
    private TextView buildTvFloorName;
    private TagCloudView buildTagVOffNames;

    static {
        fixHelper.fixfunc(new int[]{4192, 4193, 4194});
    }

    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int position, HosNaviFloorRes hosNaviFloorRes, View contentView);
}
