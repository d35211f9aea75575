package com.wellebex.selfpay.v1.entity.event;

/**
 * 待缴费账单已变化（已缴或失效）事件：待缴费详情重新查询
 */
public class SelfRefreshEvent {
}
