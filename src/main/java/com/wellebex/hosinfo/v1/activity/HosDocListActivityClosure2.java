/*
 * Toolbar menu click listener holding a HosDocListActivity; its onMenuItemClick is declared
 * native, so its behavior is not defined in Java.
 */
package com.wellebex.hosinfo.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class HosDocListActivityClosure2
  implements Toolbar.OnMenuItemClickListener
{
  final HosDocListActivity activity;

  static {
    fixHelper.fixfunc(new int[]{7734, 1});
  }

  HosDocListActivityClosure2(HosDocListActivity activity) {
    this.activity = activity;
  }

  @Override
  public native boolean onMenuItemClick(MenuItem menuItem);
}
