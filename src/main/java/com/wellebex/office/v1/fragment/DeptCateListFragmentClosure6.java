/*
 * Retry handler for the fail view: a tap reloads the category list through loadParentListData,
 * which shows progress and sends the request again.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class DeptCateListFragmentClosure6 extends OnClickEffectiveListener
{
  final DeptCateListFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 6527, 1 });
  }

  DeptCateListFragmentClosure6(DeptCateListFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClickEffective(View view)
  {
    // 重新加载
    DeptCateListFragment.access$1800(fragment);
  }
}
