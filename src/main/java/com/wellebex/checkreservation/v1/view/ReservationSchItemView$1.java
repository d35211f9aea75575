package com.wellebex.checkreservation.v1.view;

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
  public native void onClick(View v);
}
