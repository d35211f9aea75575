/*
 * Supplies rows for the popup's body region list. For each position it returns a new
 * BodyPopListViewHolder, so every row binds its BodyRegionsRes the same way regardless of
 * position.
 */
package com.wellebex.iguide.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.viewholder.BodyPopListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

class BodyPartPopupWindowClosure2 implements ViewHolderCreator<BodyRegionsRes> {
    final BodyPartPopupWindow popupWindow;

    static {
        fixHelper.fixfunc(new int[]{202, 1});
    }

    BodyPartPopupWindowClosure2(BodyPartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderBase<BodyRegionsRes> createViewHolder(int position) {
        return new BodyPopListViewHolder();
    }
}
