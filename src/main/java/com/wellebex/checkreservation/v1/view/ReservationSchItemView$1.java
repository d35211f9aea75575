package com.wellebex.checkreservation.v1.view;

import android.view.ViewGroup;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingItemRes;
import android.view.View;

import com.ali.fixHelper;

class ReservationSchItemView$1
  implements View.OnClickListener
{
  final ReservationSchItemView this$0;

  static
  {
    fixHelper.fixfunc(new int[]{4542, 1});
  }

  ReservationSchItemView$1(ReservationSchItemView outer)
  {
    this.this$0 = outer;
  }

  @Override
  public void onClick(View v) {
    // 点选号源行：选中其号源
    if (!(v.getTag() instanceof CheckReservationSchedulingItemRes)) return;
    ReservationSchItemView.access$002(this$0, (CheckReservationSchedulingItemRes) v.getTag());
    ViewGroup rows = (ViewGroup) v.getParent();
    for (int i = 0; i < rows.getChildCount(); i++) rows.getChildAt(i).setSelected(rows.getChildAt(i) == v);
  }
}
