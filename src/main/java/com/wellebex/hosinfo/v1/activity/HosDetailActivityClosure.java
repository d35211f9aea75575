package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosIntroDetailRes;

import java.util.List;

class HosDetailActivityClosure
  implements IHttpRequestListener<HosIntroDetailRes>
{
  final HosDetailActivity activity;

  static {
    fixHelper.fixfunc(new int[]{2160, 2161, 2162});
  }

  HosDetailActivityClosure(HosDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onSuccess(HosIntroDetailRes result, List<HosIntroDetailRes> resultList, String message);
  
  @Override
  public native void onFail(String code, String message);
}
