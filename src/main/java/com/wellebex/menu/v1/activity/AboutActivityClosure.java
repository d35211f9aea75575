/*
 * Receives the result of the about-message request and passes it to AboutActivity.doSuccessEvent
 * through a static accessor. Success passes the response; failure first shows the server's message
 * and then passes null, so the activity handles both outcomes in one place.
 */
package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.AboutMsgRes;

import java.util.List;
import com.wellebex.core.util.Handler_Prompt;

class AboutActivityClosure
  implements IHttpRequestListener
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
  public void onFail(String code, String message)
  {
    Handler_Prompt.showToast(message);
    AboutActivity.access$000(activity, null);
  }
  
  public void onSuccess(AboutMsgRes aboutMsgRes, List<AboutMsgRes> list, String message)
  {
    AboutActivity.access$000(activity, aboutMsgRes);
  }
  
  @Override
  public void onSuccess(Object result, List list, String message)
  {
    // The generic callback casts the result to AboutMsgRes and forwards it to the typed overload.
    onSuccess((AboutMsgRes) result, (List<AboutMsgRes>) list, message);
  }
}
