/*
 * Host callbacks for a channel list: the chosen channel with its cost, and load success or
 * failure.
 */
package com.wellebex.pay.listener;

import com.wellebex.pay.enums.PayChannel;

/**
 * 支付方式列表的宿主：选中支付方式、列表加载成功/失败
 */
public interface IPayChannelListener {
    void onPayChannelSelected(PayChannel payChannel, double payCost);

    void onPayChannelSuccess();

    void onPayChannelFail();
}
