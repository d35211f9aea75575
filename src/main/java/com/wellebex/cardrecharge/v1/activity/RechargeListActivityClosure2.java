/*
 * Supplies the list adapter with row holders. Every position gets a new MyRecListViewHolder, so
 * all rows use the same holder type whatever their position.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.cardrecharge.v1.viewholder.MyRecListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.recharge.RechargeListRes;

class RechargeListActivityClosure2 implements ViewHolderCreator<RechargeListRes> {
    final RechargeListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{32, 1});
    }

    RechargeListActivityClosure2(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<RechargeListRes> createViewHolder(int position) {
        return new MyRecListViewHolder();
    }
}
