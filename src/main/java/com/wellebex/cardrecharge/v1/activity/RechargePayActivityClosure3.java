/*
 * Handles taps on the pay button by starting a recharge payment task for the amount currently
 * entered.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayBizType;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 充值缴费界面的点击监听
 */
class RechargePayActivityClosure3 extends OnClickEffectiveListener
{
  final RechargePayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9650, 1});
  }

  RechargePayActivityClosure3(RechargePayActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClickEffective(View v) {
    // 按输入金额发起充值支付
    RechargePayActivity.access$602(activity, true);
    RechargePayActivity.access$200(activity, false);
    PayTaskInfo taskInfo = new PayTaskInfo(null, null, 0, PayBizType.Recharge.getCode(), 0, RechargePayActivity.access$000(activity));
    RechargePayActivity.access$500(activity).startPayTask(taskInfo);
  }
}
