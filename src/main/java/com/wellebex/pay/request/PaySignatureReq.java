/*
 * Immutable request naming the order, by its type and boxed id, for which a payment signature is
 * wanted.
 */
package com.wellebex.pay.request;

/**
 * 支付签名请求：订单类型、订单号
 */
public class PaySignatureReq {
    private int orderType;
    private Long orderId;

    public PaySignatureReq(int orderType, Long orderId) {
        this.orderType = orderType;
        this.orderId = orderId;
    }

    public int getOrderType() { return orderType; }
    public Long getOrderId() { return orderId; }
}
