/*
 * Creates a DiseaseListViewHolder for every row of the symptom list, ignoring the position; the
 * stored fragment reference is not read.
 */
package com.wellebex.iguide.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.viewholder.DiseaseListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes;

class SicknessListFragmentClosure3 implements ViewHolderCreator<DiseaseSymptomsRes> {
    final SicknessListFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 2613, 1 });
    }

    SicknessListFragmentClosure3(SicknessListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<DiseaseSymptomsRes> createViewHolder(int position) {
        // Each call returns a new holder, so no holder is shared between rows.
        return new DiseaseListViewHolder();
    }
}
