/*
 * Creates view holders for the v3 navigation fragment's circle menu adapter, returning a new
 * NaviCircleMenuViewHolder for every position whatever its value.
 */
package com.wellebex.main.v3.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v3.viewholder.NaviCircleMenuViewHolder;

class NaviFragmentClosure
  implements ViewHolderCreator<NaviItemDB>
{
  final NaviFragment fragment;
  
  static
  {
    fixHelper.fixfunc(new int[]{5813, 1});
  }
  
  NaviFragmentClosure(NaviFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public ViewHolderBase<NaviItemDB> createViewHolder(int position)
  {
    return new NaviCircleMenuViewHolder();
  }
}
