/*
 * Opens the reservation detail screen for a tapped record. It passes the activity's patient id and
 * the regId of the first entry in the record's history list.
 */
package com.wellebex.checkreservation.v1.activity;

import android.content.Intent;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisItemRes;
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
  public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    CheckReservationHisItemRes item = (CheckReservationHisItemRes) parent.getItemAtPosition(position);
    // A null row, or a row whose history list is null or empty, is ignored because there is no
    // reservation id to open.
    if (item == null || item.getHistoryItemList() == null || item.getHistoryItemList().isEmpty()) return;
    // 最近一次预约的详情
    activity.startActivity(new Intent(activity, CheckReservationHisDetailActivity.class)
            .putExtra("patId", CheckReservationHisListActivity.access$000(activity)).putExtra("regId", item.getHistoryItemList().get(0).getRegId()));
  }
}
