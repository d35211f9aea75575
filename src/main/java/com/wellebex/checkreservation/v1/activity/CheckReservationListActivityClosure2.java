/*
 * Supplies view holders to the reservation list adapter. Every position gets a new
 * CheckReservationViewHolder bound to the activity, so the position argument never changes the
 * holder type.
 */
package com.wellebex.checkreservation.v1.activity;

import com.wellebex.checkreservation.v1.viewholder.CheckReservationViewHolder;
import com.ali.fixHelper;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;

class CheckReservationListActivityClosure2 implements ViewHolderCreator<CheckReservationListItem> {
    final CheckReservationListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{625, 1});
    }

    CheckReservationListActivityClosure2(CheckReservationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<CheckReservationListItem> createViewHolder(int position) {
        return new CheckReservationViewHolder(activity);
    }

}
