/*
 * Supplies the clinic list adapter with view holders: createViewHolder ignores the position and
 * returns a new DeptCateChlidListViewHolder each time, one for each HosClinicListRes row.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.office.v1.viewholder.DeptCateChlidListViewHolder;

class DeptCateListFragmentClosure3
  implements ViewHolderCreator<HosClinicListRes>
{
  final DeptCateListFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 6711, 1 });
  }

  DeptCateListFragmentClosure3(DeptCateListFragment fragment)
  {
    this.fragment = fragment;
  }

  public ViewHolderBase<HosClinicListRes> createViewHolder(int position)
  {
    return new DeptCateChlidListViewHolder();
  }
}
