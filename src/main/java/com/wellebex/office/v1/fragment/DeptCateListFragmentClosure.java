/*
 * Handles the category request result. Progress is ended first in every case. Then a null or empty
 * list shows the empty view, a non-empty list goes to doSuccessEvent, and a failure shows the fail
 * view, which can be tapped to retry.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class DeptCateListFragmentClosure
  implements IHttpRequestListener<HosOffCategoryRes>
{
  final DeptCateListFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 6661, 6662, 6663 });
  }

  DeptCateListFragmentClosure(DeptCateListFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onSuccess(HosOffCategoryRes result, List<HosOffCategoryRes> resultList, String message)
  {
    DeptCateListFragment.access$100(fragment);
    // doSuccessEvent is reached only with at least one category, so its default selection of
    // position 0 is in range.
    if (resultList == null || resultList.isEmpty()) {
      DeptCateListFragment.access$300(fragment, DeptCateListFragment.access$200());
      return;
    }
    DeptCateListFragment.access$000(fragment, resultList);
  }

  public void onFail(String errorCode, String errorMsg)
  {
    DeptCateListFragment.access$100(fragment);
    DeptCateListFragment.access$400(fragment);
  }
}
