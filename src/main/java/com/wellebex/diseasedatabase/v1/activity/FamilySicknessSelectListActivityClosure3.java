/*
 * Supplies cell view holders for the selected-diseases grid adapter created in initDatas. Each
 * call returns a new FamilySelecteSicknessViewHolder regardless of index, so every cell shares one
 * layout and binding.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.diseasedatabase.v1.viewholder.FamilySelecteSicknessViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;

class FamilySicknessSelectListActivityClosure3 implements ViewHolderCreator<CommonSicknessRes> {
    final FamilySicknessSelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9058, 1});
    }

    FamilySicknessSelectListActivityClosure3(FamilySicknessSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<CommonSicknessRes> createViewHolder(int index) {
        return new FamilySelecteSicknessViewHolder();
    }
}
