/*
 * Click listener for the department screen's fail view: each click calls access$300, which reruns
 * getDeptData to show progress and send the request again.
 */
package com.wellebex.hosinfo.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosDeptDetActivityClosure2 extends OnClickEffectiveListener
{
  final HosDeptDetActivity activity;

  static {
    fixHelper.fixfunc(new int[]{6487, 1});
  }

  HosDeptDetActivityClosure2(HosDeptDetActivity activity) {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onClickEffective(View view) {
    HosDeptDetActivity.access$300(activity);
  }
}
