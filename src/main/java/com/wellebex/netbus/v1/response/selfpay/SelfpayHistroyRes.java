/*
 * Holds one history row with two ids, orderId and costId, plus trade number, patient, dept,
 * doctor, amount, time and status name. Unlike the detail type it carries no items or QR data, so
 * showing those needs a separate detail record.
 */
package com.wellebex.netbus.v1.response.selfpay;

/**
 * 缴费历史记录的一条
 */
public class SelfpayHistroyRes {
	private long orderId;
	/**
	 * Kept alongside orderId; both are primitive longs and read 0 when absent.
	 */
	private long costId;
	private String tradeNo;
	private String patName;
	private String deptName;
	private String docName;
	/**
	 * Null, not 0, when no amount was sent.
	 */
	private Double totalCost;
	private String payTime;
	private String payStatusName;

	public long getOrderId() { return orderId; }
	public void setOrderId(long orderId) { this.orderId = orderId; }
	public long getCostId() { return costId; }
	public void setCostId(long costId) { this.costId = costId; }
	public String getTradeNo() { return tradeNo; }
	public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }
	public String getPatName() { return patName; }
	public void setPatName(String patName) { this.patName = patName; }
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
}
