package com.wellebex.checkreservation.v1.view;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class ReservationSchSectionView$1 extends OnClickEffectiveListener
{
  final ReservationSchSectionView this$0;

  static
  {
    fixHelper.fixfunc(new int[]{3702, 1});
  }

  ReservationSchSectionView$1(ReservationSchSectionView outer)
  {
    super();
    this.this$0 = outer;
  }

  @Override
  public native void onClickEffective(View v);
}
