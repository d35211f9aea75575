/*
 * Listener for the hospital area request made by HosIntroActivity.loadHosAreaList. On success it
 * ends the progress indicator and caches a copy of the returned list in the activity, or an empty
 * list when the response has none. It then continues with selectHosArea. On failure it ends
 * progress and shows the error message as a toast, leaving the cache null so the next click tries
 * again.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

class HosIntroActivityClosure2
  implements IHttpRequestListener
{
  final HosIntroActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 5752, 5753, 5754 });
  }

  HosIntroActivityClosure2(HosIntroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFail(String errorNo, String errorMsg)
  {
    HosIntroActivity.access$600(activity);
    com.wellebex.core.util.Handler_Prompt.showToast(errorMsg);
  }

  public void onSuccess(HosAreaListRes itemInfo, List<HosAreaListRes> listData, String message)
  {
    HosIntroActivity.access$600(activity);
    HosIntroActivity.access$202(activity, listData == null ? new java.util.ArrayList<HosAreaListRes>() : new java.util.ArrayList<HosAreaListRes>(listData));
    HosIntroActivity.access$400(activity);
  }

  @Override
  public void onSuccess(Object itemInfo, List listData, String message)
  {
    // Untyped interface method; it casts its arguments and delegates to the typed overload above.
    onSuccess((HosAreaListRes) itemInfo, (List<HosAreaListRes>) listData, message);
  }
}
