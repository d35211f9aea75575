package com.wellebex.checkreservation.v1.view;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class ReservationDetailItemView$1 extends OnClickEffectiveListener
{
  final ReservationDetailItemView this$0;

  static
  {
    fixHelper.fixfunc(new int[]{7014, 1});
  }

  ReservationDetailItemView$1(ReservationDetailItemView outer)
  {
    super();
    this.this$0 = outer;
  }

  @Override
  public native void onClickEffective(View v);
}
