package com.wellebex.pay.listener;

import com.wellebex.pay.entity.PayTaskInfo;

/**
 * 支付操作：按选中的支付方式发起支付
 */
public interface IPayOperationListener {
    /** 按支付Fragment的参数发起支付 */
    void startPayTask();

    /** 按宿主给出的支付任务(如金额)发起支付 */
    void startPayTask(PayTaskInfo taskInfo);
}
