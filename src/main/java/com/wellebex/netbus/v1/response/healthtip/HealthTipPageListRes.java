/*
 * One page of health tips: txList holds HealthTipListRes items and is null until set.
 */
package com.wellebex.netbus.v1.response.healthtip;

import java.util.List;

/**
 * 健康微讯分页列表：一页数据
 */
public class HealthTipPageListRes {
	private List<HealthTipListRes> txList;

	public List<HealthTipListRes> getTxList() {
		return txList;
	}

	public void setTxList(List<HealthTipListRes> txList) {
		this.txList = txList;
	}
}
