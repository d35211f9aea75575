package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.AboutMsgRes;

import java.util.List;

class AboutActivityClosure
  implements IHttpRequestListener<AboutMsgRes>
{
  final AboutActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{6878, 6879, 6880});
  }
  
  AboutActivityClosure(AboutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public native void onFail(String code, String message);
  
  public native void onSuccess(AboutMsgRes aboutMsgRes, List<AboutMsgRes> list, String message);
  
  @Override
  public native void onSuccess(Object result, List list, String message);
}
