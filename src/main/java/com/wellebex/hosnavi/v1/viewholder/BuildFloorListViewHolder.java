/*
 * Shows one floor of a building as a list row. createView inflates the row and caches its
 * floor-name label and tag cloud, and showData later fills them from a HosNaviFloorRes. createView
 * must run first, because showData writes into the views it cached.
 */
package com.wellebex.hosnavi.v1.viewholder;

import com.wellebex.R;
import java.util.ArrayList;
import java.util.List;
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
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.hos_build_floor_item, null);
        buildTvFloorName = (TextView) view.findViewById(R.id.buildTvFloorName);
        buildTagVOffNames = (TagCloudView) view.findViewById(R.id.buildTagVOffNames);
        return view;
    }

    @Override
    public void showData(int position, HosNaviFloorRes hosNaviFloorRes, View contentView) {
        buildTvFloorName.setText(hosNaviFloorRes.getFloor());
        List<String> names = new ArrayList<String>();
        // The null check sits in the loop condition, so a floor with no department list gets an
        // empty tag cloud instead of failing. A floor with departments A and B gives the tags [A,
        // B] in list order.
        for (int i = 0; hosNaviFloorRes.getDepts() != null && i < hosNaviFloorRes.getDepts().size(); i++) {
            names.add(hosNaviFloorRes.getDepts().get(i).getDeptName());
        }
        buildTagVOffNames.setTags(names);
    }
}
