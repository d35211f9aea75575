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

  public native void onSuccess(HosOffCategoryRes result, List<HosOffCategoryRes> resultList, String message);

  public native void onFail(String errorCode, String errorMsg);
}
