/*
 * Click listener for HosOffListActivity's failure view: a tap calls initViewData, which starts
 * progress and requests categories again; if a fragment is already in the container, the later
 * success leaves it in place.
 */
package com.wellebex.hosinfo.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosOffListActivityClosure2x1 extends OnClickEffectiveListener
{
  final HosOffListActivityClosure2 outerListener;

  static
  {
    fixHelper.fixfunc(new int[] { 8227, 1 });
  }

  HosOffListActivityClosure2x1(HosOffListActivityClosure2 outerListener)
  {
    this.outerListener = outerListener;
  }

  @Override
  public void onClickEffective(View v)
  {
    // 重新加载
    outerListener.activity.initViewData();
  }
}
