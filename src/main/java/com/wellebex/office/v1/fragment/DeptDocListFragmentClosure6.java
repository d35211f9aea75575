/*
 * Supplies view holders for the HosGeneralSchListRes rows. That matches the row type of the
 * fragment's PagedListViewDataAdapter, and the holder keeps the fragment reference in case it
 * needs it.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosGeneralSchListRes;

class DeptDocListFragmentClosure6 implements ViewHolderCreator<HosGeneralSchListRes> {
    final DeptDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9731, 1});
    }

    DeptDocListFragmentClosure6(DeptDocListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter calls this for each holder it needs and passes the row's view type.
     */
    public native ViewHolderBase<HosGeneralSchListRes> createViewHolder(int viewType);
}
