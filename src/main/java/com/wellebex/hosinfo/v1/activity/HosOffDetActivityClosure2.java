/*
 * Listener for the department detail request. A failure goes to the activity's doFailEvent, which
 * offers a retry. A success without a detail ends progress and shows the empty view. A success
 * with a detail is passed to doSuccessEvent.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffDetailRes;

import java.util.List;

class HosOffDetActivityClosure2
  implements IHttpRequestListener
{
  final HosOffDetActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 10610, 10611, 10612 });
  }

  HosOffDetActivityClosure2(HosOffDetActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFail(String errorNo, String errorMsg)
  {
    activity.doFailEvent();
  }

  public void onSuccess(HosOffDetailRes itemInfo, List<HosOffDetailRes> listData, String message)
  {
    // This guard is needed because doSuccessEvent reads fields of itemInfo without a null check.
    if (itemInfo == null) {
      HosOffDetActivity.access$300(activity);
      HosOffDetActivity.access$500(activity, HosOffDetActivity.access$400());
      return;
    }
    activity.doSuccessEvent(itemInfo);
  }

  @Override
  public void onSuccess(Object itemInfo, List listData, String message)
  {
    // Untyped interface entry; it casts its arguments and forwards them to the typed overload.
    onSuccess((HosOffDetailRes) itemInfo, (List<HosOffDetailRes>) listData, message);
  }
}
