/*
 * Plain data holder for one department's detail response: ids are primitive longs that default to
 * 0, and text fields are strings that stay null until a setter runs. No method checks or converts
 * input; each getter returns what the matching setter stored. Loading the class first runs the
 * static fixHelper call, so that call happens before any instance exists.
 */
package com.wellebex.netbus.v1.response.hos;

import com.ali.fixHelper;

public class HosOffDetailRes {
	/**
	 * 科室ID
	 */
	private long sectId;
	/**
	 * 科室名
	 */
	private String sectName;
	/**
	 * 医院ID
	 */
	private long hosId;
	/**
	 * 院区ID
	 */
	private long hosDistId;

	/**
	 * 科室信息
	 */
	private String sectSummary;

	/**
	 * 出诊地点
	 */
    private String seeAddr;

	/**
	 * 出诊时间
	 */
    private String seeTime;

	/**
	 * 科室图片AID
	 */
	private String sectPicId;

	// 注册本类的 native 方法
	static {
		// Runs once, when the class is initialized, so before any instance is constructed.
		fixHelper.fixfunc(new int[]{116, 1});
	}

	public long getSectId() {
		return sectId;
	}

	public void setSectId(long sectId) {
		this.sectId = sectId;
	}

	public String getSectName() {
		return sectName;
	}

	public void setSectName(String sectName) {
		this.sectName = sectName;
	}

	public long getHosId() {
		return hosId;
	}

	public void setHosId(long hosId) {
		this.hosId = hosId;
	}

	public long getHosDistId() {
		return hosDistId;
	}

	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}

	public String getSectSummary() {
		return sectSummary;
	}

	public void setSectSummary(String sectSummary) {
		this.sectSummary = sectSummary;
	}

	public String getSeeAddr() {
		return seeAddr;
	}

	public void setSeeAddr(String seeAddr) {
		this.seeAddr = seeAddr;
	}

	public String getSeeTime() {
		return seeTime;
	}

	public void setSeeTime(String seeTime) {
		this.seeTime = seeTime;
	}

	public String getSectPicId() {
		return sectPicId;
	}

	public void setSectPicId(String sectPicId) {
		this.sectPicId = sectPicId;
	}

	@Override
	public String toString() {
		// String concatenation prints unset string fields as the text null and unset ids as 0.
		return "HosOffDetailRes [sectId=" + sectId + ", sectName=" + sectName + ", hosId=" + hosId + ", hosDistId=" + hosDistId + ", sectSummary=" + sectSummary
				+ ", seeAddr=" + seeAddr + ", seeTime=" + seeTime + ", sectPicId=" + sectPicId + "]";
	}
}
