package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;

import java.util.List;

class ShareActivityClosure
  implements IHttpRequestListener
{
  final ShareActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{3490, 3491, 3492});
  }

  ShareActivityClosure(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onFail(String errorCode, String errorMessage);

  public native void onSuccess(MenuShareRes result, List<MenuShareRes> results, String message);

  @Override
  public native void onSuccess(Object result, List results, String message);
}
