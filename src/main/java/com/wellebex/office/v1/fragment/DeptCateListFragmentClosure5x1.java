package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

import java.util.List;

class DeptCateListFragmentClosure5x1
  implements IHttpRequestListener<HosClinicListRes>
{
  final DeptCateListFragment$5 outer;

  static
  {
    fixHelper.fixfunc(new int[] { 7570, 7571, 7572 });
  }

  DeptCateListFragmentClosure5x1(DeptCateListFragment$5 outer)
  {
    this.outer = outer;
  }

  public native void onSuccess(HosClinicListRes result, List<HosClinicListRes> resultList, String message);

  public native void onFail(String errorCode, String errorMsg);
}
