/*
 * Immutable request that places a cloud-hospital consultation order, carrying order, hospital,
 * department, resource, business, doctor, remark and coupon fields, all set in the constructor.
 * Only orderId and deptId are boxed and can be null; the other ids are primitives, so a missing
 * value still has to be passed as a number.
 */
package com.wellebex.pay.request;

/**
 * 云医院订单下单(在线诊疗)：订单号、医院、科室、资源、业务类型、医生
 */
public class YunHosCreateOrderReq {
    private Long orderId;
    private long hosId;
    private Long deptId;
    private String resourceIds;
    private int bizType;
    private long bizId;
    private long doctorId;
    private String remark;
    /**
     * A primitive long, so it has no null for "no coupon", unlike the String in
     * SingleHosCreateOrderReq.
     */
    private long cpUseId;

    public YunHosCreateOrderReq(Long orderId, long hosId, Long deptId, String resourceIds, int bizType, long bizId,
                                long doctorId, String remark, long cpUseId) {
        this.orderId = orderId;
        this.hosId = hosId;
        this.deptId = deptId;
        this.resourceIds = resourceIds;
        this.bizType = bizType;
        this.bizId = bizId;
        this.doctorId = doctorId;
        this.remark = remark;
        this.cpUseId = cpUseId;
    }

    public Long getOrderId() { return orderId; }
    public long getHosId() { return hosId; }
    public Long getDeptId() { return deptId; }
    public String getResourceIds() { return resourceIds; }
    public int getBizType() { return bizType; }
    public long getBizId() { return bizId; }
    public long getDoctorId() { return doctorId; }
    public String getRemark() { return remark; }
    public long getCpUseId() { return cpUseId; }
}
