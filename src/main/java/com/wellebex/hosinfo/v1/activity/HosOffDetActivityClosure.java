package com.wellebex.hosinfo.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class HosOffDetActivityClosure implements Toolbar.OnMenuItemClickListener
{
  final HosOffDetActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 10596, 1 });
  }

  HosOffDetActivityClosure(HosOffDetActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native boolean onMenuItemClick(MenuItem item);
}
