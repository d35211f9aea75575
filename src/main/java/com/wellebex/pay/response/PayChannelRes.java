/*
 * Describes one payment channel offered to the user: a boxed channel code, a display name and a
 * description, held in a plain bean.
 */
package com.wellebex.pay.response;

/**
 * 支付方式：渠道码、名称、说明
 */
public class PayChannelRes {
    private Integer channel;
    private String channelName;
    private String channelDesc;

    public Integer getChannel() { return channel; }
    public void setChannel(Integer channel) { this.channel = channel; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public String getChannelDesc() { return channelDesc; }
    public void setChannelDesc(String channelDesc) { this.channelDesc = channelDesc; }
}
