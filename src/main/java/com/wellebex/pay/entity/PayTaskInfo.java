/*
 * Bundles what one payment needs: the channel and its name, the hospital, an optional coupon use
 * id, the amount, the business type and id, and the resource type and ids. The constructor fixes
 * channel, hospital, business and amount; the coupon, amount, resource type and resource ids can
 * be changed later through setters.
 */
package com.wellebex.pay.entity;

import com.wellebex.pay.enums.PayChannel;

/**
 * 一次支付任务：支付渠道、业务及金额
 */
public class PayTaskInfo {
    private PayChannel payChannel;
    private String payChannelName;
    private long hosId;
    /**
     * Optional coupon use id, which stays null unless setCpUseId is called.
     */
    private String cpUseId;
    private double totalFee;
    /**
     * Doubles as the order type, since getOrderType and getPayBizType both return this field.
     */
    private int payBizType;
    private long payBizId;
    private int resourceType;
    private String resourceIds;
    private Long deptId;
    private Long doctorId;

    public PayTaskInfo(PayChannel payChannel, String payChannelName, long hosId, int payBizType, long payBizId, double totalFee) {
        this.payChannel = payChannel;
        this.payChannelName = payChannelName;
        this.hosId = hosId;
        this.payBizType = payBizType;
        this.payBizId = payBizId;
        this.totalFee = totalFee;
    }

    public PayChannel getPayChannel() { return payChannel; }
    public String getPayChannelName() { return payChannelName; }
    /** 订单类型：即业务类型 */
    public int getOrderType() { return payBizType; }
    public long getHosId() { return hosId; }
    public String getCpUseId() { return cpUseId; }
    public void setCpUseId(String cpUseId) { this.cpUseId = cpUseId; }
    public double getTotalFee() { return totalFee; }
    public void setTotalFee(double totalFee) { this.totalFee = totalFee; }
    /**
     * Returns the same value as getOrderType.
     */
    public int getPayBizType() { return payBizType; }
    public long getPayBizId() { return payBizId; }
    public int getResourceType() { return resourceType; }
    public void setResourceType(int resourceType) { this.resourceType = resourceType; }
    /** 费用id(逗号分隔) */
    public String getResourceIds() { return resourceIds; }
    public void setResourceIds(String resourceIds) { this.resourceIds = resourceIds; }
    public Long getDeptId() { return deptId; }
    public Long getDoctorId() { return doctorId; }
}
