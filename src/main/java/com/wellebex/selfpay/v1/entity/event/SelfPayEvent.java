package com.wellebex.selfpay.v1.entity.event;

/**
 * 自助缴费成功事件：待缴费列表刷新、待缴费详情关闭
 */
public class SelfPayEvent {
}
