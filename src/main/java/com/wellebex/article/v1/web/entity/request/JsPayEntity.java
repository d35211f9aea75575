/*
 * Request body of the pay bridge call, carrying the pay channel code, order id, signature,
 * resource type and hospital id sent by the page; getPayChannel turns the numeric channel code
 * into a PayChannel constant.
 */
package com.wellebex.article.v1.web.entity.request;

import com.ali.fixHelper;
import com.wellebex.pay.enums.PayChannel;

public class JsPayEntity {
    private Integer channel;
    private Long orderId;
    private String signature;
    private Integer resourceType;
    private Long hosId;

    static {
        fixHelper.fixfunc(new int[]{5601, 5602, 5603});
    }

    public long getHosId() {
        // A missing hosId reads as 0, so callers always get a primitive.
        return hosId == null ? 0 : hosId;
    }

    public void setHosId(long hosId) {
        this.hosId = hosId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }



    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    /** 支付渠道编码对应的渠道，未知时为null */
    public PayChannel getPayChannel() {
        // Scans every PayChannel and compares its code with channel; a null channel fails the test
        // on each pass, so the method falls through to null.
        for (PayChannel payChannel : PayChannel.values()) {
            if (channel != null && payChannel.getCode() == channel) {
                return payChannel;
            }
        }
        return null;
    }

}
