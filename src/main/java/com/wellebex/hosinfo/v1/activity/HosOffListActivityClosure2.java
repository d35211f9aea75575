/*
 * Listener for the department category request from HosOffListActivity.initViewData. On failure it
 * ends progress, shows the failure view and lets a tap rerun the request. On success it ends
 * progress and shows the content view. It then asks initFragment for a categorised list when
 * categories exist, or a flat list otherwise, and hands the fragment the area id.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class HosOffListActivityClosure2
  implements IHttpRequestListener
{
  final HosOffListActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 10407, 10408, 10409 });
  }

  HosOffListActivityClosure2(HosOffListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFail(String errorNo, String errorMsg)
  {
    HosOffListActivity.access$300(activity);
    android.view.View failView = HosOffListActivity.access$500(activity, HosOffListActivity.access$400());
    if (failView != null) {
      failView.setOnClickListener(new HosOffListActivityClosure2x1(this));
    }
  }

  public void onSuccess(HosOffCategoryRes itemInfo, List<HosOffCategoryRes> listData, String message)
  {
    HosOffListActivity.access$000(activity);
    HosOffListActivity.access$200(activity, HosOffListActivity.access$100());
    android.os.Bundle bundle = new android.os.Bundle();
    // Example: a null or empty category list gives type 0 and OfficeListFragment, while three
    // categories give type 1 and OfficeCateListFragment.
    bundle.putLong("hosAreaId", activity.hosAreaId);
    // 没有分类时为分页的科室列表
    activity.initFragment(com.wellebex.R.id.hosFragmentContainer, listData == null || listData.isEmpty() ? 0 : 1, bundle);
  }

  @Override
  public void onSuccess(Object itemInfo, List listData, String message)
  {
    // Untyped interface entry; it casts its arguments and forwards them to the typed overload.
    onSuccess((HosOffCategoryRes) itemInfo, (List<HosOffCategoryRes>) listData, message);
  }
}
