package com.wellebex.pay.activity;

/**
 * 支付界面的公用常量
 */
public class PayActivity {
    /** 打开网页支付界面的请求码 */
    public static final int CODE_ACTIVITY_PAY = 0x301;
}
