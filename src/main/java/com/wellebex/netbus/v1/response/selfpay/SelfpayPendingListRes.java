/*
 * Carries one page of pending bills: totalCount counts every bill across pages, while list holds
 * only this page's SelfpayPendingRes entries.
 */
package com.wellebex.netbus.v1.response.selfpay;

import java.util.List;

/**
 * 待缴费账单（分页）：总条数和本页账单
 */
public class SelfpayPendingListRes {
	private int totalCount;
	private List<SelfpayPendingRes> list;

	public int getTotalCount() { return totalCount; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
	public List<SelfpayPendingRes> getList() { return list; }
	public void setList(List<SelfpayPendingRes> list) { this.list = list; }
}
