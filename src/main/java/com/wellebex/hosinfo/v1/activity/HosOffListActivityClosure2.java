package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class HosOffListActivityClosure2
  implements IHttpRequestListener<HosOffCategoryRes>
{
  final HosOffListActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 10407, 10408, 10409 });
  }

  HosOffListActivityClosure2(HosOffListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorNo, String errorMsg);

  public native void onSuccess(HosOffCategoryRes itemInfo, List<HosOffCategoryRes> listData, String message);

  @Override
  public native void onSuccess(Object itemInfo, List listData, String message);
}
