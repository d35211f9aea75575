/*
 * Toolbar item listener added by HosOffDocActivityClosure when several areas exist: a click
 * reloads the area list, which shows DistrictListFragment again so the user can pick another area,
 * and the click is reported as handled.
 */
package com.wellebex.hosinfo.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class HosOffDocActivityClosure1x1 implements Toolbar.OnMenuItemClickListener
{
  final HosOffDocActivityClosure outerListener;

  static
  {
    fixHelper.fixfunc(new int[] { 3086, 1 });
  }

  HosOffDocActivityClosure1x1(HosOffDocActivityClosure outerListener)
  {
    this.outerListener = outerListener;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item)
  {
    HosOffDocActivity.access$800(outerListener.activity);
    return true;
  }
}
