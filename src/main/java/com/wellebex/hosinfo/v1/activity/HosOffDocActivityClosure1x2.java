/*
 * Click listener for the failure view shown when the area list request fails; a tap reaches the
 * activity through the enclosing listener and requests the area list again.
 */
package com.wellebex.hosinfo.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosOffDocActivityClosure1x2 extends OnClickEffectiveListener
{
  final HosOffDocActivityClosure outerListener;

  static
  {
    fixHelper.fixfunc(new int[] { 3174, 1 });
  }

  HosOffDocActivityClosure1x2(HosOffDocActivityClosure outerListener)
  {
    this.outerListener = outerListener;
  }

  @Override
  public void onClickEffective(View v)
  {
    HosOffDocActivity.access$800(outerListener.activity);
  }
}
