/*
 * Gives the paged adapter a new CheckReservationHisViewHolder, bound to the activity, each time it
 * asks. The position is not used, so every row gets the same kind of holder.
 */
package com.wellebex.checkreservation.v1.activity;

import com.wellebex.checkreservation.v1.viewholder.CheckReservationHisViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisItemRes;

/**
 * 检查预约记录列表项的ViewHolder创建器
 */
class CheckReservationHisListActivityClosure
  implements ViewHolderCreator<CheckReservationHisItemRes>
{
  final CheckReservationHisListActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9543, 1});
  }

  CheckReservationHisListActivityClosure(CheckReservationHisListActivity activity) {
    this.activity = activity;
  }

  @Override
  public ViewHolderBase<CheckReservationHisItemRes> createViewHolder(int position) {
    return new CheckReservationHisViewHolder(activity);
  }
}
