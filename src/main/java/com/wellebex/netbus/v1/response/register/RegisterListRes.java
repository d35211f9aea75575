/*
 * Holds one row of a registration list: ids, status codes, slot date and times, patient,
 * department, doctor, cost, payment window and amount, each with plain accessors. Apart from
 * nowTime, every field shares its name with one in RegisterDetailRes, though cost is a Double here
 * and text there. nowTime records when each row object was constructed.
 */
package com.wellebex.netbus.v1.response.register;

/**
 * 挂号列表接口参数
 */
public class RegisterListRes {
	/**
	 * The primitive ids (regId, patId, deptId, docId and hosDistId) read 0 when unset; status
	 * codes and amounts are wrappers and stay null.
	 */
	private long regId;
	private Integer regStatus; // 挂号状态 挂号单状态 -1预约失败，0-预约挂号，1-取消预约挂号，2-有号，3-约满，4-停诊，5-退号，6-爽约
	private String regText; // 挂号描述 ，如：预约挂号,预约挂号失败
	private String expectDate;// 就诊日期 如:2017.09.01
	private String expectStime;
	private String expectEtime;
	private String expectAddr;

	private String takeIndexStr; // 取号序列号

	private Double cost;
	private String dayType;
	private long patId;
	private String patName;
	private long deptId;
	private String deptName;
	private long docId;
	private String docName;

	private Integer expiredStatus;// 就诊状态 0未就诊 1就诊中 2已就诊 -2已过期

	private long hosDistId;// 院区标识
	private Integer regType;// 挂号类型：1当日挂号 2预约挂号 3:智能分诊预约

	/**
	 * null when no countdown was supplied. The value is in milliseconds and nothing here
	 * decrements it, so it reflects the moment it was set, not the moment it is read.
	 */
	private Long payCountDown; // 待缴费的倒计时时间 单位毫秒

	/**
	 * 支付开始时间 格式yyyy-MM-dd HH:mm
	 */
	private String payAbleStartTime;
	private String havaComment;
	private Long pcId;
	
	private Double actualPayAmount;// 实际支付金额	
	/**
	 * Captured once, by the field initializer during construction, as milliseconds since the
	 * epoch, and it does not advance. A row read ten seconds after creation still reports its
	 * creation instant unless setNowTime replaces it.
	 */
	private long nowTime =System.currentTimeMillis(); //当前时间
	
	public long getRegId() {
		return regId;
	}

	public void setRegId(long regId) {
		this.regId = regId;
	}

	public Integer getRegStatus() {
		return regStatus;
	}

	public void setRegStatus(Integer regStatus) {
		this.regStatus = regStatus;
	}

	public String getRegText() {
		return regText;
	}

	public void setRegText(String regText) {
		this.regText = regText;
	}

	public String getExpectDate() {
		return expectDate;
	}

	public void setExpectDate(String expectDate) {
		this.expectDate = expectDate;
	}

	public String getExpectStime() {
		return expectStime;
	}

	public void setExpectStime(String expectStime) {
		this.expectStime = expectStime;
	}

	public String getExpectEtime() {
		return expectEtime;
	}

	public void setExpectEtime(String expectEtime) {
		this.expectEtime = expectEtime;
	}

	public String getExpectAddr() {
		return expectAddr;
	}

	public void setExpectAddr(String expectAddr) {
		this.expectAddr = expectAddr;
	}

	public String getTakeIndexStr() {
		return takeIndexStr;
	}

	public void setTakeIndexStr(String takeIndexStr) {
		this.takeIndexStr = takeIndexStr;
	}

	public Double getCost() {
		return cost;
	}

	public void setCost(Double cost) {
		this.cost = cost;
	}

	public String getDayType() {
		return dayType;
	}

	public void setDayType(String dayType) {
		this.dayType = dayType;
	}

	public long getPatId() {
		return patId;
	}

	public void setPatId(long patId) {
		this.patId = patId;
	}

	public String getPatName() {
		return patName;
	}

	public void setPatName(String patName) {
		this.patName = patName;
	}

	public long getDeptId() {
		return deptId;
	}

	public void setDeptId(long deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public long getDocId() {
		return docId;
	}

	public void setDocId(long docId) {
		this.docId = docId;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public Integer getExpiredStatus() {
		return expiredStatus;
	}

	public void setExpiredStatus(Integer expiredStatus) {
		this.expiredStatus = expiredStatus;
	}

	public long getHosDistId() {
		return hosDistId;
	}

	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}

	public Integer getRegType() {
		return regType;
	}

	public void setRegType(Integer regType) {
		this.regType = regType;
	}

	public Long getPayCountDown() {
		return payCountDown;
	}

	public void setPayCountDown(Long payCountDown) {
		this.payCountDown = payCountDown;
	}

	/**
	 * Returned as stored text with no parsing or format check, so a value in any other shape than
	 * yyyy-MM-dd HH:mm passes through unchanged.
	 */
	public String getPayAbleStartTime() {
		return payAbleStartTime;
	}

	public void setPayAbleStartTime(String payAbleStartTime) {
		this.payAbleStartTime = payAbleStartTime;
	}

	public String getHavaComment() {
		return havaComment;
	}

	public void setHavaComment(String havaComment) {
		this.havaComment = havaComment;
	}

	public Long getPcId() {
		return pcId;
	}

	public void setPcId(Long pcId) {
		this.pcId = pcId;
	}

	public Double getActualPayAmount() {
		return actualPayAmount;
	}

	public void setActualPayAmount(Double actualPayAmount) {
		this.actualPayAmount = actualPayAmount;
	}

	/**
	 * Returns the stored instant, not the current clock; rows built in one pass differ only by the
	 * time between their constructions.
	 */
	public long getNowTime() {
		return nowTime;
	}

	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}
	
}
