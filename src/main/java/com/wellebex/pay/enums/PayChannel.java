/*
 * Payment channels, each pairing a numeric code with an Android string resource id for its hint
 * text. PayFactory switches on these constants to decide whether to call a native SDK, open a web
 * payment screen, or read a numeric result straight from the signature.
 */
package com.wellebex.pay.enums;

import com.wellebex.R;

/*
支付渠道
 */
public enum PayChannel{
 
	//一元支付
	ForFree(1, R.string.wellebex_payby_yizhen_hint),
	//原生支付宝
	AliPay(2, R.string.wellebex_payby_alipay_hint),
	//原生微信
	WeChat(3, R.string.wellebex_payby_wechat_hint),
	
	//银联宝支付
	//支付宝
	YunRongAliPay(10, R.string.wellebex_payby_yunrong_alipay_hint),
	//微信
	YunRongWeChat(11, R.string.wellebex_payby_yunrong_wechat_hint),
	//网关
	YunRongBank(12, R.string.wellebex_payby_yunrong_bank_hint),
	
	//掌中宝支付
	//支付宝APP扫码
	MoLianAliPay(13, R.string.wellebex_payby_molian_alipay_hint),
	
	//就诊卡充值
	Medcard(14, R.string.wellebex_payby_patcard_hint),
	//微信网页支付
	WindowWeChat(15, R.string.wellebex_payby_web_wechat_hint),
		//支付宝网页支付
	WindowAliPay(16, R.string.wellebex_payby_web_alipay_hint),
	//易保支付
	HealthPay(17, R.string.wellebex_payby_yibao_hint),
	//优惠券支付(免费)
	CouponPay(20, 0),
		
	/**
	 * PayFactory routes both of these, like several later channels, to the common web payment
	 * screen without a toolbar.
	 */
	YunRongHuiFu(21, R.string.wellebex_payby_yunrong_huifu_hint),
	YunRongDaiFu(22, R.string.wellebex_payby_yunrong_daifu_hint),
	
	AliCreditPay(30, R.string.wellebex_payby_ali_credit_pay_hint),
	
	OneNetcom(31, R.string.wellebex_payby_one_netcom_hint),
	
//	易联众
	YlzAliPayNative(32, R.string.wellebex_payby_ylz_alipay_native_hint),
//  易联众支付宝网页支付
	YlzAliPayWap(34, R.string.wellebex_payby_ylz_alipay_wap_hint),
//	易联众微信网页
	YlzTenPayWap(35, R.string.wellebex_payby_ylz_tenpay_wap_hint),
//	易联众微信扫码
	YlzTenPayNative(37, R.string.wellebex_payby_ylz_tenpay_native_hint),
	
//	掌中宝支付宝网页
	MoLianPay(36, R.string.wellebex_payby_molian_alipay_hint);
	
	private PayChannel(int code, int name) {
		this.code = code;
		this.name = name;
	}

	private int code;
	/**
	 * A string resource id, not the text itself; CouponPay passes 0, so it carries no hint
	 * resource.
	 */
	private int name;

	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * @return the name
	 */
	public int getName() {
		return name;
	}

}
