/*
 * Click listener for HosIntroActivity's failure view: a tap re-runs the hospital detail request,
 * restarting the progress indicator and the same success and failure handling.
 */
package com.wellebex.hosinfo.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosIntroActivityClosure4 extends OnClickEffectiveListener
{
  final HosIntroActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 5742, 1 });
  }

  HosIntroActivityClosure4(HosIntroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClickEffective(View v)
  {
    HosIntroActivity.access$1000(activity);
  }
}
