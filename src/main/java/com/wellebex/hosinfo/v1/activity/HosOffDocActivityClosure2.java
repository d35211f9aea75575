/*
 * Listener for the department category request in HosOffDocActivity. On failure it ends progress,
 * shows the failure view and makes a tap repeat the category request. On success it ends progress,
 * shows the content view and puts OfficeCateListFragment in the container with the current
 * hosAreaId. The returned categories are not read here; the fragment receives only the area id.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class HosOffDocActivityClosure2
  implements IHttpRequestListener
{
  final HosOffDocActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3147, 3148, 3149 });
  }

  HosOffDocActivityClosure2(HosOffDocActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFail(String errorNo, String errorMsg)
  {
    HosOffDocActivity.access$700(activity);
    android.view.View failView = HosOffDocActivity.access$1000(activity, HosOffDocActivity.access$900());
    if (failView != null) {
      failView.setOnClickListener(new HosOffDocActivityClosure2x1(this));
    }
  }

  public void onSuccess(HosOffCategoryRes itemInfo, List<HosOffCategoryRes> listData, String message)
  {
    HosOffDocActivity.access$1100(activity);
    HosOffDocActivity.access$1300(activity, HosOffDocActivity.access$1200());
    android.os.Bundle bundle = new android.os.Bundle();
    // Read when the success arrives, so it reflects the most recently chosen area, or 0 when none
    // was chosen.
    bundle.putLong("hosAreaId", HosOffDocActivity.access$300(activity));
    HosOffDocActivity.access$600(activity, com.wellebex.R.id.hosFragmentContainer, 1, bundle);
  }

  @Override
  public void onSuccess(Object itemInfo, List listData, String message)
  {
    onSuccess((HosOffCategoryRes) itemInfo, (List<HosOffCategoryRes>) listData, message);
  }
}
