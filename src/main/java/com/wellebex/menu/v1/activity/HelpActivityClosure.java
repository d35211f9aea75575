package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;

class HelpActivityClosure
  implements IHttpRequestListener<StaticHtmlRes>
{
  final HelpActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{1365, 1366, 1367});
  }
  
  HelpActivityClosure(HelpActivity activity)
  {
    this.activity = activity;
  }
  
  public native void onFail(String code, String message);
  
  public native void onSuccess(StaticHtmlRes staticHtmlRes, List<StaticHtmlRes> list, String message);
  
  public native void onSuccess(Object result, List list, String message);
}
