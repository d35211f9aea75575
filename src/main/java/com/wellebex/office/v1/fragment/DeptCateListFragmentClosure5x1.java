/*
 * Receives the clinic list for the current category, caches it under currentParentPosition, shows
 * it and stops the refresh indicator. On failure it stops the indicator and shows the error
 * message as a toast, and leaves the cache unchanged, so the next selection requests that category
 * again.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

import java.util.List;

class DeptCateListFragmentClosure5x1
  implements IHttpRequestListener<HosClinicListRes>
{
  final DeptCateListFragment outer;

  static
  {
    fixHelper.fixfunc(new int[] { 7570, 7571, 7572 });
  }

  DeptCateListFragmentClosure5x1(DeptCateListFragment outer)
  {
    this.outer = outer;
  }

  public void onSuccess(HosClinicListRes result, List<HosClinicListRes> resultList, String message)
  {
    // A null result is stored as an empty list, so the category counts as loaded and is not
    // requested again when it is selected later.
    List<HosClinicListRes> list = resultList == null ? new java.util.ArrayList<HosClinicListRes>() : resultList;
    // 缓存当前科室的门诊
    DeptCateListFragment.access$700(outer).put(DeptCateListFragment.access$500(outer), list);
    DeptCateListFragment.access$600(outer).refreshDataList(list);
    DeptCateListFragment.access$800(outer).stopRefreshing();
  }

  public void onFail(String errorCode, String errorMsg)
  {
    DeptCateListFragment.access$800(outer).stopRefreshing();
    Handler_Prompt.showToast(errorMsg);
  }
}
