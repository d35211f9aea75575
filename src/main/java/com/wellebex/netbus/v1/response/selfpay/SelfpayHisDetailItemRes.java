/*
 * Holds one fee line as a name and a boxed Double totalCost, which is null rather than 0 when not
 * sent.
 */
package com.wellebex.netbus.v1.response.selfpay;

/**
 * 缴费历史详情中的一项费用
 */
public class SelfpayHisDetailItemRes {
	private String itemName;
	private Double totalCost;

	public String getItemName() { return itemName; }
	public void setItemName(String itemName) { this.itemName = itemName; }
	public Double getTotalCost() { return totalCost; }
	public void setTotalCost(Double totalCost) { this.totalCost = totalCost; }
}
