package com.wellebex.netbus.v1.response.selfpay;

/**
 * 缴费历史详情：取药/缴费二维码内容
 */
public class SelfpayHisDetailRes {
	private String accFeeQrcode;
	private String accUnpaidFeeQRCode;

	public String getAccFeeQrcode() { return accFeeQrcode; }
	public void setAccFeeQrcode(String accFeeQrcode) { this.accFeeQrcode = accFeeQrcode; }
	public String getAccUnpaidFeeQRCode() { return accUnpaidFeeQRCode; }
	public void setAccUnpaidFeeQRCode(String accUnpaidFeeQRCode) { this.accUnpaidFeeQRCode = accUnpaidFeeQRCode; }
}
