package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class HosOffDocActivityClosure2
  implements IHttpRequestListener
{
  final HosOffDocActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3147, 3148, 3149 });
  }

  HosOffDocActivityClosure2(HosOffDocActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorNo, String errorMsg);

  public native void onSuccess(HosOffCategoryRes itemInfo, List<HosOffCategoryRes> listData, String message);

  @Override
  public native void onSuccess(Object itemInfo, List listData, String message);
}
