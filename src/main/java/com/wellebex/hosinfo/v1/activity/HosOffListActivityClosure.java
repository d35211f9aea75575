/*
 * Toolbar menu listener holding a HosOffListActivity; its click handler is declared native and has
 * no Java body.
 */
package com.wellebex.hosinfo.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class HosOffListActivityClosure implements Toolbar.OnMenuItemClickListener
{
  final HosOffListActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 10644, 1 });
  }

  HosOffListActivityClosure(HosOffListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native boolean onMenuItemClick(MenuItem item);
}
