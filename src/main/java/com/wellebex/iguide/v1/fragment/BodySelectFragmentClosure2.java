/*
 * Gives the list adapter a new BodyListViewHolder for every row, whatever its position; the stored
 * fragment reference is not read here.
 */
package com.wellebex.iguide.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.viewholder.BodyListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

class BodySelectFragmentClosure2 implements ViewHolderCreator<BodyRegionsRes> {
    final BodySelectFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 10568, 1 });
    }

    BodySelectFragmentClosure2(BodySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<BodyRegionsRes> createViewHolder(int position) {
        return new BodyListViewHolder();
    }
}
