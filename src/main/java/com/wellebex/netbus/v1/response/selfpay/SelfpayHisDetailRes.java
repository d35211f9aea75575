/*
 * Describes one paid order in detail: ids, dept and doctor, amount, time, status name and explain
 * text, its fee lines in items, and two QR code strings. The class only stores values; nothing
 * here sums items or checks them against totalCost.
 */
package com.wellebex.netbus.v1.response.selfpay;

import java.util.List;

/**
 * 缴费历史详情：缴费信息、费用明细、取药/缴费二维码内容
 */
public class SelfpayHisDetailRes {
	private long orderId;
	private String tradeNo;
	private String deptName;
	private String docName;
	/**
	 * Boxed Double, so null when absent; add item costs only after checking each one for null.
	 */
	private Double totalCost;
	private String payTime;
	private String payStatusName;
	private String explain;//缴费状态说明
	private List<SelfpayHisDetailItemRes> items;
	/**
	 * The two QR fields differ in case, Qrcode and QRCode; the accessor names follow each field,
	 * so renaming one changes its property name.
	 */
	private String accFeeQrcode;
	private String accUnpaidFeeQRCode;

	public long getOrderId() { return orderId; }
	public void setOrderId(long orderId) { this.orderId = orderId; }
	public String getTradeNo() { return tradeNo; }
	public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }
	public String getDeptName() { return deptName; }
	public void setDeptName(String deptName) { this.deptName = deptName; }
	public String getDocName() { return docName; }
	public void setDocName(String docName) { this.docName = docName; }
	public Double getTotalCost() { return totalCost; }
	public void setTotalCost(Double totalCost) { this.totalCost = totalCost; }
	public String getPayTime() { return payTime; }
	public void setPayTime(String payTime) { this.payTime = payTime; }
	public String getPayStatusName() { return payStatusName; }
	public void setPayStatusName(String payStatusName) { this.payStatusName = payStatusName; }
	public String getExplain() { return explain; }
	public void setExplain(String explain) { this.explain = explain; }
	/**
	 * Returns the list itself; null if the response had no items.
	 */
	public List<SelfpayHisDetailItemRes> getItems() { return items; }
	public void setItems(List<SelfpayHisDetailItemRes> items) { this.items = items; }
	public String getAccFeeQrcode() { return accFeeQrcode; }
	public void setAccFeeQrcode(String accFeeQrcode) { this.accFeeQrcode = accFeeQrcode; }
	public String getAccUnpaidFeeQRCode() { return accUnpaidFeeQRCode; }
	public void setAccUnpaidFeeQRCode(String accUnpaidFeeQRCode) { this.accUnpaidFeeQRCode = accUnpaidFeeQRCode; }
}
