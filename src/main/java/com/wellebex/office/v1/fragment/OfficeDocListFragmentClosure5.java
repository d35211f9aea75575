/*
 * Supplies a new doctor row holder each time the doctor list adapter asks for one. Each holder
 * gets the fragment's parent activity and the avatar image options built in initListView.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.office.v1.viewholder.OfficeDocListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

class OfficeDocListFragmentClosure5 implements ViewHolderCreator<HosDoctorListPageDocRes> {
    final OfficeDocListFragment fragment;
    final DisplayImageOptions options;

    static {
        fixHelper.fixfunc(new int[]{813, 1});
    }

    OfficeDocListFragmentClosure5(OfficeDocListFragment fragment, DisplayImageOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public ViewHolderBase<HosDoctorListPageDocRes> createViewHolder(int position) {
        // The parent activity is read when the holder is created, and every holder shares the same
        // options object.
        return new OfficeDocListViewHolder(OfficeDocListFragment.access$900(fragment), options);
    }
}
