/*
 * Callback for the hospital intro request: it ends the progress in every case, then shows the
 * empty view for a null result, stores and binds a non-null one, or on failure shows the fail view
 * with a retry click.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosIntroDetailRes;

import java.util.List;

class HosDetailActivityClosure
  implements IHttpRequestListener<HosIntroDetailRes>
{
  final HosDetailActivity activity;

  static {
    fixHelper.fixfunc(new int[]{2160, 2161, 2162});
  }

  HosDetailActivityClosure(HosDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(HosIntroDetailRes result, List<HosIntroDetailRes> resultList, String message) {
    HosDetailActivity.access$000(activity);
    if (result == null) {
      HosDetailActivity.access$600(activity, HosDetailActivity.access$500());
      return;
    }
    HosDetailActivity.access$200(activity, HosDetailActivity.access$100());
    // hosData must be stored before access$400 runs setViewData, which reads it.
    HosDetailActivity.access$302(activity, result);
    HosDetailActivity.access$400(activity);
  }
  
  @Override
  public void onFail(String code, String message) {
    HosDetailActivity.access$700(activity);
    android.view.View failView = HosDetailActivity.access$1000(activity, HosDetailActivity.access$900());
    // The retry listener is attached only when a fail view is returned.
    if (failView != null) {
      failView.setOnClickListener(new HosDetailActivityClosure1x1(this));
    }
  }
}
