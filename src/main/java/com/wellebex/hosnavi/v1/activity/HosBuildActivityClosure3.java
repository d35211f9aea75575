/*
 * Creates the row holders for the floor list. It returns a new BuildFloorListViewHolder on each
 * call, so every row uses the same holder type regardless of position.
 */
package com.wellebex.hosnavi.v1.activity;

import com.wellebex.hosnavi.v1.viewholder.BuildFloorListViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosNaviFloorRes;

class HosBuildActivityClosure3 implements ViewHolderCreator<HosNaviFloorRes> {
    final HosBuildActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7946, 1});
    }

    HosBuildActivityClosure3(HosBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<HosNaviFloorRes> createViewHolder(int position) {
        return new BuildFloorListViewHolder();
    }
}
