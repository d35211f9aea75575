package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosIntroDetailRes;

import java.util.List;

class HosIntroActivityClosure3
  implements IHttpRequestListener
{
  final HosIntroActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 5673, 5674, 5675 });
  }

  HosIntroActivityClosure3(HosIntroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorNo, String errorMsg);

  public native void onSuccess(HosIntroDetailRes itemInfo, List<HosIntroDetailRes> listData, String message);

  @Override
  public native void onSuccess(Object itemInfo, List listData, String message);
}
