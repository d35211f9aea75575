/*
 * Toolbar menu listener for HosOffDetActivity: any item click opens HosDocListActivity for the
 * current department, passing its id, name and area id under the keys sectionId, sectionName and
 * hosAreaId.
 */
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
  public boolean onMenuItemClick(MenuItem item)
  {
    activity.startActivity(new android.content.Intent(activity, HosDocListActivity.class).putExtra("sectionId", HosOffDetActivity.access$000(activity))
        .putExtra("sectionName", HosOffDetActivity.access$100(activity)).putExtra("hosAreaId", HosOffDetActivity.access$200(activity)));
    // Returning true marks the click as handled.
    return true;
  }
}
