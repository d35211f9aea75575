/*
 * Row factory for the history list adapter. Each call returns a new SelfpayHistroyListViewHolder
 * whatever the argument, so every row uses the same holder type.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHistroyRes;
import com.wellebex.selfpay.v1.viewholder.SelfpayHistroyListViewHolder;

class SelfpayHistroyListActivityClosure2 implements ViewHolderCreator<SelfpayHistroyRes> {

    final SelfpayHistroyListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6200, 1});
    }

    SelfpayHistroyListActivityClosure2(SelfpayHistroyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<SelfpayHistroyRes> createViewHolder(int position) {
        return new SelfpayHistroyListViewHolder();
    }
}
