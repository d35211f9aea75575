/*
 * Request callback for the department detail: a null result ends the progress and shows the empty
 * view, a non-null result goes to doSuccessEvent, and a failure goes to doFailEvent.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;

import java.util.List;

class HosDeptDetActivityClosure implements IHttpRequestListener<HosClinicDetailRes>
{
  final HosDeptDetActivity activity;

  static {
    fixHelper.fixfunc(new int[]{6397, 6398, 6399});
  }

  HosDeptDetActivityClosure(HosDeptDetActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(HosClinicDetailRes result, List<HosClinicDetailRes> resultList, String message) {
    if (result == null) {
      HosDeptDetActivity.access$000(activity);
      // access$100 returns EMPTY_VIEW, so an empty response is shown as no data rather than as an
      // error.
      HosDeptDetActivity.access$200(activity, HosDeptDetActivity.access$100());
      return;
    }
    activity.doSuccessEvent(result);
  }
  
  @Override
  public void onFail(String code, String message) {
    activity.doFailEvent();
  }
}
