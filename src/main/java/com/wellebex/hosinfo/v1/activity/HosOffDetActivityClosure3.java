/*
 * Click listener for HosOffDetActivity's failure view: a tap re-runs getDeptData, restarting
 * progress and repeating the request with the current department id.
 */
package com.wellebex.hosinfo.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosOffDetActivityClosure3 extends OnClickEffectiveListener
{
  final HosOffDetActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 10626, 1 });
  }

  HosOffDetActivityClosure3(HosOffDetActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClickEffective(View v)
  {
    HosOffDetActivity.access$600(activity);
  }
}
