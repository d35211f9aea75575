/*
 * Row factory for the detail page's list adapter. Each createViewHolder call returns a new
 * SelfpayHisDetailListViewHolder whatever the viewType, so every fee row uses the same holder
 * type.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailItemRes;
import com.wellebex.selfpay.v1.viewholder.SelfpayHisDetailListViewHolder;

class SelfpayHistroyDetailActivityClosure4 implements ViewHolderCreator<SelfpayHisDetailItemRes> {

    final SelfpayHistroyDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10627, 1});
    }

    SelfpayHistroyDetailActivityClosure4(SelfpayHistroyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<SelfpayHisDetailItemRes> createViewHolder(int viewType) {
        return new SelfpayHisDetailListViewHolder();
    }
}
