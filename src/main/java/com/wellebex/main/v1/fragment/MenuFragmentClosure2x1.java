package com.wellebex.main.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

class MenuFragmentClosure2x1 implements ViewHolderCreator<CallPhoneMsgRes> {
    final MenuFragmentClosure2 listener;

    static {
        fixHelper.fixfunc(new int[]{9988, 1});
    }

    MenuFragmentClosure2x1(MenuFragmentClosure2 listener) {
        this.listener = listener;
    }

    @Override
    public native ViewHolderBase<CallPhoneMsgRes> createViewHolder(int position);
}
