package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

class HosIntroActivityClosure2
  implements IHttpRequestListener
{
  final HosIntroActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 5752, 5753, 5754 });
  }

  HosIntroActivityClosure2(HosIntroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorNo, String errorMsg);

  public native void onSuccess(HosAreaListRes itemInfo, List<HosAreaListRes> listData, String message);

  @Override
  public native void onSuccess(Object itemInfo, List listData, String message);
}
