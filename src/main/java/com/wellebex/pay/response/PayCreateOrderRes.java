/*
 * Carries an order as created: its id, the trade number used for payment and the fee, all boxed so
 * each can be null.
 */
package com.wellebex.pay.response;

/**
 * 创建订单结果：订单号、交易号、金额
 */
public class PayCreateOrderRes {
    private Long orderId;
    private String orderTrade;
    private Double fee;

    public Long getOrderId() { return orderId; }
    public void setOrderId(Long orderId) { this.orderId = orderId; }
    public String getOrderTrade() { return orderTrade; }
    public void setOrderTrade(String orderTrade) { this.orderTrade = orderTrade; }
    public Double getFee() { return fee; }
    public void setFee(Double fee) { this.fee = fee; }
}
