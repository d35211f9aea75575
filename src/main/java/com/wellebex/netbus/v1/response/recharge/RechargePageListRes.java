/*
 * Pairs one page of RechargeListRes records with totalCount; both keep Java defaults, null and 0,
 * until set.
 */
package com.wellebex.netbus.v1.response.recharge;

import java.util.List;

/**
 * 充值记录（分页）：总条数和本页记录
 */
public class RechargePageListRes {
	private int totalCount;
	private List<RechargeListRes> list;

	public int getTotalCount() { return totalCount; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
	public List<RechargeListRes> getList() { return list; }
	public void setList(List<RechargeListRes> list) { this.list = list; }
}
