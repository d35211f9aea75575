package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffDetailRes;

import java.util.List;

class HosOffDetActivityClosure2
  implements IHttpRequestListener
{
  final HosOffDetActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 10610, 10611, 10612 });
  }

  HosOffDetActivityClosure2(HosOffDetActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorNo, String errorMsg);

  public native void onSuccess(HosOffDetailRes itemInfo, List<HosOffDetailRes> listData, String message);

  @Override
  public native void onSuccess(Object itemInfo, List listData, String message);
}
