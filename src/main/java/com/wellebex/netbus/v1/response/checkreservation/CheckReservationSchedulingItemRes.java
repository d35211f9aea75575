/*
 * A schedule slot returned for check reservations. It holds identifiers, the date and half-day,
 * the campus, total and remaining counts, status, fees, the check time window, and the executing
 * department and location. Every field is a protected boxed value or string with a plain getter
 * and setter, so any of them can be null, and subclasses or same-package code can reach the fields
 * directly. No method checks fields against each other, such as remainNo against resNo or the
 * start time against the end time.
 */
package com.wellebex.netbus.v1.response.checkreservation;

public class CheckReservationSchedulingItemRes {
	// 号源id
	protected Long schId;
	// 跟平台无关的his中原始的唯一的id
	protected String accessSchId;
	// 执行日期
	protected String schDate;
	// 0:当班，1轮班
	protected Integer dayType;
	// 上/下午
	protected String weekType;
	// 院区名称
	protected String hosDistName;

	// 院区id
	protected Long hosDistId;
	// 总号
	protected Integer resNo;
	// 剩余号
	protected Integer remainNo;

	// 状态
	protected Integer status;
	// 检查项目
	protected Integer itemType;
	// 检查项目明细
	protected String bodyPart;
	// 挂号费
	protected Double regFee;
	// 诊疗费
	protected Double serviceFee;
	// 跟his交互的号源来源标识（0：微信接口，1：app接口）
	protected Integer numSrcType;
	// 检查开始时间
	protected String checkStartTime;
	// 检查结束时间
	protected String checkEndTime;
	// 执行科室编码
	protected String executeDeptId;
	// 执行科室名称
	protected String executeDept;
	// 检查地点
	protected String checkAddr;
	// 检查室编号
	protected String checkRoomNo;

	protected String fb1;
	// 档期名称（日期、时段），号源已满时为空
	protected String arrangeItemName;

	/**
	 * Returned as stored; nothing here derives it from schDate or weekType, so it can disagree
	 * with them.
	 */
	public String getArrangeItemName() {
		return arrangeItemName;
	}
	public void setArrangeItemName(String arrangeItemName) {
		this.arrangeItemName = arrangeItemName;
	}
	
	

	
	public String getFb1() {
		return fb1;
	}

	public void setFb1(String fb1) {
		this.fb1 = fb1;
	}

	public String getExecuteDeptId() {
		return executeDeptId;
	}

	public void setExecuteDeptId(String executeDeptId) {
		this.executeDeptId = executeDeptId;
	}

	public Long getSchId() {
		return schId;
	}

	/**
	 * schId and accessSchId are set independently, so nothing keeps the platform id and the
	 * HIS-side id paired.
	 */
	public void setSchId(Long schId) {
		this.schId = schId;
	}

	public String getAccessSchId() {
		return accessSchId;
	}

	public void setAccessSchId(String accessSchId) {
		this.accessSchId = accessSchId;
	}

	public String getSchDate() {
		return schDate;
	}

	public void setSchDate(String schDate) {
		this.schDate = schDate;
	}

	public Integer getDayType() {
		return dayType;
	}

	/**
	 * Accepts any Integer, not only the 0 and 1 listed on the field.
	 */
	public void setDayType(Integer dayType) {
		this.dayType = dayType;
	}

	public String getWeekType() {
		return weekType;
	}

	public void setWeekType(String weekType) {
		this.weekType = weekType;
	}

	public String getHosDistName() {
		return hosDistName;
	}

	public void setHosDistName(String hosDistName) {
		this.hosDistName = hosDistName;
	}

	public Long getHosDistId() {
		return hosDistId;
	}

	/**
	 * hosDistId and hosDistName are set separately, so nothing keeps them in step.
	 */
	public void setHosDistId(Long hosDistId) {
		this.hosDistId = hosDistId;
	}

	public Integer getResNo() {
		return resNo;
	}

	public void setResNo(Integer resNo) {
		this.resNo = resNo;
	}

	public Integer getRemainNo() {
		return remainNo;
	}

	/**
	 * Not checked against resNo; a value above the total, or below zero, is stored as given.
	 */
	public void setRemainNo(Integer remainNo) {
		this.remainNo = remainNo;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getItemType() {
		return itemType;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public String getBodyPart() {
		return bodyPart;
	}

	public void setBodyPart(String bodyPart) {
		this.bodyPart = bodyPart;
	}

	public Double getRegFee() {
		return regFee;
	}

	/**
	 * Stored as a Double, so summing regFee and serviceFee can carry binary rounding error, e.g.
	 * 0.1 + 0.2 gives 0.30000000000000004.
	 */
	public void setRegFee(Double regFee) {
		this.regFee = regFee;
	}

	public Double getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Double serviceFee) {
		this.serviceFee = serviceFee;
	}

	public Integer getNumSrcType() {
		return numSrcType;
	}

	public void setNumSrcType(Integer numSrcType) {
		this.numSrcType = numSrcType;
	}

	public String getCheckStartTime() {
		return checkStartTime;
	}

	/**
	 * Kept as text; no parsing happens here, and it is never ordered against checkEndTime.
	 */
	public void setCheckStartTime(String checkStartTime) {
		this.checkStartTime = checkStartTime;
	}

	public String getCheckEndTime() {
		return checkEndTime;
	}

	public void setCheckEndTime(String checkEndTime) {
		this.checkEndTime = checkEndTime;
	}

	public String getExecuteDept() {
		return executeDept;
	}

	public void setExecuteDept(String executeDept) {
		this.executeDept = executeDept;
	}

	public String getCheckAddr() {
		return checkAddr;
	}

	public void setCheckAddr(String checkAddr) {
		this.checkAddr = checkAddr;
	}

	public String getCheckRoomNo() {
		return checkRoomNo;
	}

	public void setCheckRoomNo(String checkRoomNo) {
		this.checkRoomNo = checkRoomNo;
	}

}
