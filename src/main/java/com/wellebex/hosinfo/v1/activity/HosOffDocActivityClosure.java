package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

class HosOffDocActivityClosure
  implements IHttpRequestListener
{
  final HosOffDocActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3150, 3151, 3152 });
  }

  HosOffDocActivityClosure(HosOffDocActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorNo, String errorMsg);

  public native void onSuccess(HosAreaListRes itemInfo, List<HosAreaListRes> listData, String message);

  @Override
  public native void onSuccess(Object itemInfo, List listData, String message);
}
