/*
 * Creates the row holders for the child office list. It is handed to childAdapter when that
 * adapter is built in initChildListView.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

class OfficeCateListFragmentClosure3 implements ViewHolderCreator<HosOffListRes> {
    final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{853, 1});
    }

    OfficeCateListFragmentClosure3(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores viewType and returns a new OffCateChildListViewHolder on every call, so all office
     * rows share one layout.
     */
    public ViewHolderBase<HosOffListRes> createViewHolder(int viewType) {
        return new com.wellebex.office.v1.viewholder.OffCateChildListViewHolder();
    }
}
