/*
 * Keeps the WeChat app id in a mutable static field that other code assigns.
 */
package com.wellebex.pay.config;

/**
 * 支付配置：微信支付的AppId(由支付签名下发)
 */
public class PayConfig {
    public static String WX_APP_ID = "";
}
