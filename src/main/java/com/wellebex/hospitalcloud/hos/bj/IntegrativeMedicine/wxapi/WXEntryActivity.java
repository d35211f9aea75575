package com.wellebex.hospitalcloud.hos.bj.IntegrativeMedicine.wxapi;

import com.wellebex.umeng.activity.WXShareBaseActivity;

/**
 * 微信分享回调类
 */
public class WXEntryActivity extends WXShareBaseActivity {
}
