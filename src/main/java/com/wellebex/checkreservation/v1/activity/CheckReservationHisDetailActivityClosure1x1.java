/*
 * Retry click for the detail screen's fail view. It reaches the activity through the owning
 * callback's field and reruns the load through access$700, which restarts the progress and sends
 * the request again.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 预约检查详情请求回调中的点击监听
 */
class CheckReservationHisDetailActivityClosure1x1 extends OnClickEffectiveListener
{
  final CheckReservationHisDetailActivityClosure closure;

  static {
    fixHelper.fixfunc(new int[]{876, 1});
  }

  CheckReservationHisDetailActivityClosure1x1(CheckReservationHisDetailActivityClosure closure) {
    super();
    this.closure = closure;
  }

  @Override
  public void onClickEffective(View v) {
    CheckReservationHisDetailActivity.access$700(closure.activity);
  }
}
