/*
 * Handles the navigation-menu response for SplashActivity. It stores the menu in shared
 * preferences as a JSON array of NaviItemDB, then updates the activity's flags and asks it to
 * check whether startup can proceed. Success sets hasNaviLoaded and clears isNaviLoading. Failure
 * only clears isNaviLoading, which lets doLoadCompleteEvent offer a retry.
 */
package com.wellebex.main.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;

import java.util.List;

class SplashActivityClosure2 implements IHttpRequestListener<NaviMenuRes>
{
  final SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{948, 949, 950});
  }

  SplashActivityClosure2(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(NaviMenuRes res, List<NaviMenuRes> list, String message) {
    // 保存导航菜单(NaviItemDB列表的JSON)，首页导航读取
    List<com.wellebex.main.v1.entity.db.NaviItemDB> items = new java.util.ArrayList<com.wellebex.main.v1.entity.db.NaviItemDB>();
    // A list takes priority over the single res; when both are null an empty JSON array is saved,
    // and this still counts as loaded.
    if (list != null) {
      for (NaviMenuRes menu : list) {
        items.add(new com.wellebex.main.v1.entity.db.NaviItemDB(menu));
      }
    } else if (res != null) {
      items.add(new com.wellebex.main.v1.entity.db.NaviItemDB(res));
    }
    activity.getSharedPreferences(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_NAVI, 0).edit()
        .putString(com.wellebex.main.v1.contants.MainContants.SHAREDPREFERENCES_XML_NAVI, com.alibaba.fastjson.JSON.toJSONString(items)).commit();
    // The flags are set before access$400 so that doLoadCompleteEvent sees this fetch as done.
    SplashActivity.access$202(activity, true);
    SplashActivity.access$302(activity, false);
    SplashActivity.access$400(activity);
  }

  @Override
  public void onFail(String code, String message) {
    SplashActivity.access$302(activity, false);
    SplashActivity.access$400(activity);
  }
}
