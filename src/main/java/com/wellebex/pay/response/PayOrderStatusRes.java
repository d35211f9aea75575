/*
 * Reports an order's payment state together with its trade number, fee, channel code and trade
 * time; every number is boxed, so an unset one reads null.
 */
package com.wellebex.pay.response;

/**
 * 订单支付状态：0 待支付、1 已支付
 */
public class PayOrderStatusRes {
    private Long orderId;
    private String orderTrade;
    /**
     * Holds 0 while the order awaits payment and 1 once it is paid; compare with equals, since it
     * is an Integer.
     */
    private Integer payStatus;
    private Double fee;
    private Integer channel;
    private String tradeTime;

    public Long getOrderId() { return orderId; }
    public void setOrderId(Long orderId) { this.orderId = orderId; }
    public String getOrderTrade() { return orderTrade; }
    public void setOrderTrade(String orderTrade) { this.orderTrade = orderTrade; }
    public Integer getPayStatus() { return payStatus; }
    public void setPayStatus(Integer payStatus) { this.payStatus = payStatus; }
    public Double getFee() { return fee; }
    public void setFee(Double fee) { this.fee = fee; }
    public Integer getChannel() { return channel; }
    public void setChannel(Integer channel) { this.channel = channel; }
    public String getTradeTime() { return tradeTime; }
    public void setTradeTime(String tradeTime) { this.tradeTime = tradeTime; }
}
