/*
 * Immutable request holding an order type and a boxed order id, used to ask whether that order is
 * already paid.
 */
package com.wellebex.pay.request;

/**
 * 支付同步请求：订单类型、订单号(查询订单是否已支付)
 */
public class PayCreateOrderReq {
    private int orderType;
    private Long orderId;

    public PayCreateOrderReq(int orderType, Long orderId) {
        this.orderType = orderType;
        this.orderId = orderId;
    }

    public int getOrderType() { return orderType; }
    public Long getOrderId() { return orderId; }
}
