/*
 * Supplies the adapter with a new DistrictListViewHolder for every row and ignores viewType, so
 * every row uses the same holder type.
 */
package com.wellebex.district.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.district.v1.viewholder.DistrictListViewHolder;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

/**
 * 区域列表VH创建者
 *
 */

class DistrictViewHolderCreator implements ViewHolderCreator<HosAreaListRes> {

    final DistrictListFragment outer;

    static {
        fixHelper.fixfunc(new int[]{10378, 1});
    }

/**
 * Built by DistrictListFragment.initLayout with the fragment itself.
 */
DistrictViewHolderCreator(DistrictListFragment outer){this.outer=outer;}
    @Override
    public ViewHolderBase<HosAreaListRes> createViewHolder(int viewType) {
        return new DistrictListViewHolder();
    }
}
