/*
 * Plain holder for one department entry: department, section, hospital and district IDs and names,
 * an address, a description and a count. Each field is reached through a getter and setter, with
 * no checks or derived values.
 */
package com.wellebex.netbus.v1.response.hos;

public class HosClinicDetailRes {
	/**
	 * 科室ID
	 */
	private long deptId;
	
	/**
	 * 科室名称
	 */
	private String deptName;
	
	/**
	 * 院区ID
	 */
	private long sectId;
	
	/**
	 * 院区名称
	 */
	private String sectName;
	
	/**
	 * 医院ID
	 */
	private long hosId;
	
	/**
	 * 片区ID
	 */
	private long hosDistId;
	
	/**
	 * 片区名称
	 */
	private String hosDistName;
	
	/**
	 * 地址
	 */
	private String addr;
	
	/**
	 * 科室描述
	 */
	private String detail;
	
	/**
	 * 号源数
	 */
	private int regCount;


	/**
	 * The long IDs default to 0 when never set, so these getters cannot tell 0 apart from an unset
	 * ID.
	 */
	public long getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public long getSectId() {
		return sectId;
	}

	public String getSectName() {
		return sectName;
	}

	public long getHosId() {
		return hosId;
	}

	public long getHosDistId() {
		return hosDistId;
	}

	public String getAddr() {
		return addr;
	}

	public String getDetail() {
		return detail;
	}

	public void setDeptId(long deptId) {
		this.deptId = deptId;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setSectId(long sectId) {
		this.sectId = sectId;
	}

	public void setSectName(String sectName) {
		this.sectName = sectName;
	}

	public void setHosId(long hosId) {
		this.hosId = hosId;
	}

	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * regCount is a primitive int, so it reads 0 when never set, while the String fields stay
	 * null.
	 */
	public int getRegCount() {
		return regCount;
	}

	public void setRegCount(int regCount) {
		this.regCount = regCount;
	}

	public String getHosDistName() {
		return hosDistName;
	}

	public void setHosDistName(String hosDistName) {
		this.hosDistName = hosDistName;
	}

}
