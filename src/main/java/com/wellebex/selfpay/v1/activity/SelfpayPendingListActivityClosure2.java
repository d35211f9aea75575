/*
 * Builds the row views for the pending-list adapter. Every position gets a new
 * SelfpayPendingListViewHolder, and the position argument is ignored.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingRes;
import com.wellebex.selfpay.v1.viewholder.SelfpayPendingListViewHolder;

class SelfpayPendingListActivityClosure2 implements ViewHolderCreator<SelfpayPendingRes> {
    final SelfpayPendingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6626, 1});
    }

    SelfpayPendingListActivityClosure2(SelfpayPendingListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<SelfpayPendingRes> createViewHolder(int position) {
        // A new holder is returned on each call; none is cached or reused here.
        return new SelfpayPendingListViewHolder();
    }
}
