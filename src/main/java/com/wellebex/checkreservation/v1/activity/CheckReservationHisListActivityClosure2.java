package com.wellebex.checkreservation.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * 检查预约记录列表项的点击监听
 */
class CheckReservationHisListActivityClosure2 extends OnItemClickEffectiveListener
{
  final CheckReservationHisListActivity activity;

  static {
    fixHelper.fixfunc(new int[]{10076, 1});
  }

  CheckReservationHisListActivityClosure2(CheckReservationHisListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
