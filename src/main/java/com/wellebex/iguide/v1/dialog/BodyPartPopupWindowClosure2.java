package com.wellebex.iguide.v1.dialog;

import com.ali.fixHelper;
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
    public native ViewHolderBase<BodyRegionsRes> createViewHolder(int position);
}
