/*
 * Carries one boxed id, which stays null until setConsId is called.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

/**
 * 提交订单返回的订单id
 */
public class ConsultationOrderRes {
	private Long consId;

	public Long getConsId() {
		return consId;
	}

	public void setConsId(Long consId) {
		this.consId = consId;
	}
}
