package com.wellebex.main.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.SysConfigPageRes;

import java.util.List;

class SplashActivityClosure3 implements IHttpRequestListener<SysConfigPageRes>
{
  final SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{959, 960, 961});
  }

  SplashActivityClosure3(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onSuccess(SysConfigPageRes res, List<SysConfigPageRes> list, String message);

  @Override
  public native void onFail(String code, String message);
}
