package com.wellebex.user.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

class RegCheckCodeFragmentClosure4x1 implements ViewHolderCreator<CallPhoneMsgRes> {
    final RegCheckCodeFragmentClosure4 listener;

    static {
        fixHelper.fixfunc(new int[]{9268, 1});
    }

    RegCheckCodeFragmentClosure4x1(RegCheckCodeFragmentClosure4 listener) {
        this.listener = listener;
    }

    @Override
    public native ViewHolderBase<CallPhoneMsgRes> createViewHolder(int position);
}
