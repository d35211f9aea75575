package com.wellebex.checkreservation.v1.view;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class ReservationDetailItemView$2 extends OnClickEffectiveListener
{
  final ReservationDetailItemView this$0;

  static
  {
    fixHelper.fixfunc(new int[]{7035, 1});
  }

  ReservationDetailItemView$2(ReservationDetailItemView outer)
  {
    super();
    this.this$0 = outer;
  }

  @Override
  public void onClickEffective(View v) {
    // 更多：展开/收起就诊信息
    View info = ReservationDetailItemView.access$000(this$0);
    info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    ReservationDetailItemView.access$200(this$0).setRotation(info.getVisibility() == View.VISIBLE ? 180 : 0);
  }
}
