/*
 * Listener for the area list request in HosOffDocActivity. On failure it ends progress, shows the
 * failure view and makes a tap reload the area list. On success it ends progress and shows the
 * content view. With zero or one area it stores that area's id, or 0 when there is none, and goes
 * on to load categories. With several areas it adds a toolbar item for switching area and shows
 * DistrictListFragment with the list.
 */
package com.wellebex.hosinfo.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;

import java.util.List;

class HosOffDocActivityClosure
  implements IHttpRequestListener
{
  final HosOffDocActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3150, 3151, 3152 });
  }

  HosOffDocActivityClosure(HosOffDocActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFail(String errorNo, String errorMsg)
  {
    HosOffDocActivity.access$1400(activity);
    android.view.View failView = HosOffDocActivity.access$1600(activity, HosOffDocActivity.access$1500());
    if (failView != null) {
      failView.setOnClickListener(new HosOffDocActivityClosure1x2(this));
    }
  }

  public void onSuccess(HosAreaListRes itemInfo, List<HosAreaListRes> listData, String message)
  {
    HosOffDocActivity.access$000(activity);
    HosOffDocActivity.access$200(activity, HosOffDocActivity.access$100());
    // Example: a list with one area of id 5 stores 5 and loads its categories, while a null or
    // empty list stores 0, which loadOffCategory turns into a null area.
    if (listData == null || listData.size() <= 1) {
      // 只有一个院区：直接显示科室
      HosOffDocActivity.access$302(activity, listData == null || listData.isEmpty() ? 0L : listData.get(0).getHosDistId());
      HosOffDocActivity.access$500(activity);
      return;
    }
    // 多个院区：先选院区，标题栏可切换院区
    android.support.v7.widget.Toolbar toolbar = HosOffDocActivity.access$400(activity);
    // This check keeps a second load, from the switch item or a retry, from adding a duplicate
    // menu item.
    if (toolbar.getMenu().size() == 0) {
      toolbar.getMenu().add(com.wellebex.R.string.hos_area_menu).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
      toolbar.setOnMenuItemClickListener(new HosOffDocActivityClosure1x1(this));
    }
    android.os.Bundle bundle = new android.os.Bundle();
    // The list is copied into an ArrayList because putParcelableArrayList accepts only that type.
    bundle.putParcelableArrayList("hosAreaList", new java.util.ArrayList<HosAreaListRes>(listData));
    HosOffDocActivity.access$600(activity, com.wellebex.R.id.hosFragmentContainer, 0, bundle);
  }

  @Override
  public void onSuccess(Object itemInfo, List listData, String message)
  {
    onSuccess((HosAreaListRes) itemInfo, (List<HosAreaListRes>) listData, message);
  }
}
