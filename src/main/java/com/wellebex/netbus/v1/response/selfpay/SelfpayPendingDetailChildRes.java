/*
 * Holds one charge line in a pending bill's detail: its item name and a boxed total cost that may
 * be null.
 */
package com.wellebex.netbus.v1.response.selfpay;

/**
 * 待缴费账单详情中的一项费用
 */
public class SelfpayPendingDetailChildRes {
	private String itemName;
	private Double totalCost;

	public String getItemName() { return itemName; }
	public void setItemName(String itemName) { this.itemName = itemName; }
	public Double getTotalCost() { return totalCost; }
	public void setTotalCost(Double totalCost) { this.totalCost = totalCost; }
}
