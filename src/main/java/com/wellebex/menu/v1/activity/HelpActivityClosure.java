/*
 * Receives the result of the help page request, and both paths end the progress first. Failure
 * shows the fail view with a tap-to-reload listener and a toast. Success shows the empty view or,
 * when there is content, the page itself.
 */
package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.system.StaticHtmlRes;

import java.util.List;
import android.view.View;
import com.wellebex.core.util.Handler_Prompt;

class HelpActivityClosure
  implements IHttpRequestListener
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
  
  public void onFail(String code, String message)
  {
    HelpActivity.access$600(activity);
    // 失败页: 点击重新加载
    View failView = HelpActivity.access$900(activity, HelpActivity.access$800());
    // setViewByStatus can return null, in which case no retry listener is attached.
    if (failView != null) {
      failView.setOnClickListener(new HelpActivityClosure1x1(this));
    }
    Handler_Prompt.showToast(message);
  }
  
  public void onSuccess(StaticHtmlRes staticHtmlRes, List<StaticHtmlRes> list, String message)
  {
    HelpActivity.access$000(activity);
    // A null response, or null or empty content, counts as no help page and shows the empty view.
    if (staticHtmlRes == null || staticHtmlRes.getContent() == null || staticHtmlRes.getContent().length() == 0) {
      HelpActivity.access$500(activity, HelpActivity.access$400());
      return;
    }
    HelpActivity.access$200(activity, HelpActivity.access$100());
    // The page title from the response replaces the title set in initLayout.
    activity.setTitle(staticHtmlRes.getTitle());
    HelpActivity.access$300(activity).loadData(staticHtmlRes.getContent());
  }
  
  public void onSuccess(Object result, List list, String message)
  {
    onSuccess((StaticHtmlRes) result, (List<StaticHtmlRes>) list, message);
  }
}
