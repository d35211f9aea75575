package com.wellebex.main.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;

import java.util.List;

class SplashActivityClosure2 implements IHttpRequestListener<NaviMenuRes>
{
  final SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{948, 949, 950});
  }

  SplashActivityClosure2(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onSuccess(NaviMenuRes res, List<NaviMenuRes> list, String message);

  @Override
  public native void onFail(String code, String message);
}
