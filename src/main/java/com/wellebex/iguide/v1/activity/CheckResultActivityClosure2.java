/*
 * Supplies rows for the recommended department list. Each time the adapter asks, it returns a
 * fresh ResultListViewHolder whatever the position, so every row in that list has the same layout
 * and binding.
 */
package com.wellebex.iguide.v1.activity;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.viewholder.ResultListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.iguide.IguideDeptRes;

class CheckResultActivityClosure2 implements ViewHolderCreator<IguideDeptRes>{
    final CheckResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8673, 1});
    }

    CheckResultActivityClosure2(CheckResultActivity activity){
        this.activity=activity;
    }


    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<IguideDeptRes> createViewHolder(int position) {
        return new ResultListViewHolder();
    }
}
