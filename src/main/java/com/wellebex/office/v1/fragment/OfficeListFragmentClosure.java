/*
 * Gives the department list adapter a new OfficeListViewHolder for each row it asks for, with no
 * per-row arguments.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

/**
 * 适配器创建
 */
class OfficeListFragmentClosure implements ViewHolderCreator<HosOffListRes> {
    final OfficeListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3577, 1});
    }

    OfficeListFragmentClosure(OfficeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolderBase<HosOffListRes> createViewHolder(int position) {
        return new com.wellebex.office.v1.viewholder.OfficeListViewHolder();
    }
}
