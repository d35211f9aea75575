/*
 * Confirms a paid order after a sync with its id, trade number and trade time, all nullable values
 * set through the setters.
 */
package com.wellebex.pay.response;

/**
 * 支付同步结果：已支付订单的交易号与时间
 */
public class PaySyncRes {
    private Long orderId;
    private String orderTrade;
    private String tradeTime;

    public Long getOrderId() { return orderId; }
    public void setOrderId(Long orderId) { this.orderId = orderId; }
    public String getOrderTrade() { return orderTrade; }
    public void setOrderTrade(String orderTrade) { this.orderTrade = orderTrade; }
    public String getTradeTime() { return tradeTime; }
    public void setTradeTime(String tradeTime) { this.tradeTime = tradeTime; }
}
