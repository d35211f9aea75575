/*
 * Supplies row view holders for the family-member list adapter built in initViews. The index
 * argument is not consulted, so every row gets a new FamilyRelationViewHolder of the same kind and
 * binding.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import com.wellebex.diseasedatabase.v1.viewholder.FamilyRelationViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;

class FamilyMembersActivityClosure2 implements ViewHolderCreator<FamilyRelationRes> {
    final FamilyMembersActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2496, 1});
    }

    FamilyMembersActivityClosure2(FamilyMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<FamilyRelationRes> createViewHolder(int index) {
        return new FamilyRelationViewHolder();
    }
}
