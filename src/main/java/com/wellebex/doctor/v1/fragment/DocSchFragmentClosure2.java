/*
 * View-holder factory for the schedule list; each position gets a new DocSchListViewHolder bound
 * to the same fragment, since the position is not used.
 */
package com.wellebex.doctor.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;

class DocSchFragmentClosure2
  implements ViewHolderCreator<ScheduleListRes>
{
  final DocSchFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{8129, 1});
  }

  DocSchFragmentClosure2(DocSchFragment paramDocSchFragment)
  {
    this.fragment = paramDocSchFragment;
  }

  @Override
  public ViewHolderBase<ScheduleListRes> createViewHolder(int position)
  {
    return new com.wellebex.doctor.v1.viewholder.DocSchListViewHolder(fragment);
  }
}
