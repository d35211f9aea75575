package com.wellebex.hospitalcloud.hos.bj.IntegrativeMedicine.wxapi;

import com.wellebex.pay.v1.activity.WXPayBaseActivity;

/**
 * 微信支付回调类
 */
public class WXPayEntryActivity extends WXPayBaseActivity {
}
