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
  public void onClickEffective(View v) {
    // 注意事项展开/收起
    boolean single = !ReservationSchSectionView.access$000(this$0);
    ReservationSchSectionView.access$002(this$0, single);
    ReservationSchSectionView.access$200(this$0).setSingleLine(single);
    ReservationSchSectionView.access$100(this$0).setRotation(single ? 0 : 180);
  }
}
