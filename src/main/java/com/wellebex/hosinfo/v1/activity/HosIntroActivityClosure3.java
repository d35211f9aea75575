/*
 * Listener for the hospital detail request from HosIntroActivity.getHosIntroHttp. A failure goes
 * to doFailEvent, which offers a retry. A success with no detail ends progress and shows the empty
 * view. A success with a detail hands it to doSuccessEvent to fill the screen.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosIntroDetailRes;

import java.util.List;

class HosIntroActivityClosure3
  implements IHttpRequestListener
{
  final HosIntroActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 5673, 5674, 5675 });
  }

  HosIntroActivityClosure3(HosIntroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFail(String errorNo, String errorMsg)
  {
    HosIntroActivity.access$900(activity);
  }

  public void onSuccess(HosIntroDetailRes itemInfo, List<HosIntroDetailRes> listData, String message)
  {
    // A null detail must not reach doSuccessEvent, which reads its fields without checking.
    if (itemInfo == null) {
      HosIntroActivity.access$600(activity);
      HosIntroActivity.access$800(activity, HosIntroActivity.access$700());
      return;
    }
    HosIntroActivity.access$500(activity, itemInfo);
  }

  @Override
  public void onSuccess(Object itemInfo, List listData, String message)
  {
    onSuccess((HosIntroDetailRes) itemInfo, (List<HosIntroDetailRes>) listData, message);
  }
}
