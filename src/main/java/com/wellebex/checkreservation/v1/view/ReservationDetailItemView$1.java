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
  public void onClickEffective(View v) {
    // 点注意事项：展开/收起就诊信息
    View info = ReservationDetailItemView.access$000(this$0);
    info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    ReservationDetailItemView.access$100(this$0).setSelected(info.getVisibility() == View.VISIBLE);
  }
}
