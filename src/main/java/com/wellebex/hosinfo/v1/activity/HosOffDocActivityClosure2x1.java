/*
 * Click listener for the failure view after a category request fails; a tap calls loadOffCategory
 * again with the activity's current hosAreaId.
 */
package com.wellebex.hosinfo.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosOffDocActivityClosure2x1 extends OnClickEffectiveListener
{
  final HosOffDocActivityClosure2 outerListener;

  static
  {
    fixHelper.fixfunc(new int[] { 7639, 1 });
  }

  HosOffDocActivityClosure2x1(HosOffDocActivityClosure2 outerListener)
  {
    this.outerListener = outerListener;
  }

  @Override
  public void onClickEffective(View v)
  {
    HosOffDocActivity.access$500(outerListener.activity);
  }
}
