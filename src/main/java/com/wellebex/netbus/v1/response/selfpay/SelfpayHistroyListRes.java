/*
 * Pairs one page of SelfpayHistroyRes records with totalCount; list stays null and totalCount 0
 * until set.
 */
package com.wellebex.netbus.v1.response.selfpay;

import java.util.List;

/**
 * 缴费历史记录（分页）：总条数和本页记录
 */
public class SelfpayHistroyListRes {
	private int totalCount;
	private List<SelfpayHistroyRes> list;

	public int getTotalCount() { return totalCount; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
	public List<SelfpayHistroyRes> getList() { return list; }
	public void setList(List<SelfpayHistroyRes> list) { this.list = list; }
}
