/*
 * Toolbar click handler for the doctor list: it opens HosOffDetActivity with the activity's
 * sectionId, hosAreaId and hosIntroIsNavi flag, read through its access$ getters.
 */
package com.wellebex.hosinfo.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class HosDocListActivityClosure
  implements Toolbar.OnMenuItemClickListener
{
  final HosDocListActivity activity;

  static {
    fixHelper.fixfunc(new int[]{7758, 1});
  }

  HosDocListActivityClosure(HosDocListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    activity.startActivity(new android.content.Intent(activity, HosOffDetActivity.class).putExtra("sectionId", HosDocListActivity.access$100(activity))
        .putExtra("hosAreaId", HosDocListActivity.access$200(activity)).putExtra("hosIntroIsNavi", HosDocListActivity.access$000(activity)));
    // Returns true to mark the click as handled; the clicked item is not checked.
    return true;
  }
}
