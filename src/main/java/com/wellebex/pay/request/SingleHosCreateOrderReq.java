/*
 * Immutable request that places a single-hospital order: order id, hospital, coupon use id, amount
 * and remark, all set once in the constructor and exposed only through getters.
 */
package com.wellebex.pay.request;

/**
 * 单院订单下单(生成交易号)：订单号、医院、优惠券使用id、金额、备注
 */
public class SingleHosCreateOrderReq {
    private Long orderId;
    private long hosId;
    /**
     * The coupon use id is a String here, unlike the long in YunHosCreateOrderReq.
     */
    private String cpUseId;
    private double totalFee;
    private String remark;

    public SingleHosCreateOrderReq(Long orderId, long hosId, String cpUseId, double totalFee, String remark) {
        this.orderId = orderId;
        this.hosId = hosId;
        this.cpUseId = cpUseId;
        this.totalFee = totalFee;
        this.remark = remark;
    }

    public Long getOrderId() { return orderId; }
    public long getHosId() { return hosId; }
    public String getCpUseId() { return cpUseId; }
    public double getTotalFee() { return totalFee; }
    public String getRemark() { return remark; }
}
