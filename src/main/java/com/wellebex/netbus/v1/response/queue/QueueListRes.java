/*
 * Holds one patient's queue view: the record now being called, the patient's own record, a
 * notification record, department, doctor, waiting place, time slot, people ahead and a photo
 * reference. Accessors are plain field reads and writes. setOrg is a second way to write deptName,
 * so whichever of the two setters runs last decides what getDeptName returns.
 */
package com.wellebex.netbus.v1.response.queue;

import com.ali.fixHelper;

public class QueueListRes {

	/**
	 * 当前叫号 
	 */
	private QueRecordVo currentRecord;
	/**
	 * 本人排队
	 */
	private QueRecordVo patientRecord;
	/**
	 * 通知
	 */
	private QueRecordVo notifyRecord;
	/**
	 * 排队科室
	 */
	private String deptName;
	/**
	 * 实际接诊医生
	 */
	private String docName;
	/**
	 * 候诊地点
	 */
	private String location;
	/**
	 * 预约时段对应的queueId
	 */
	private String queId;
	/**
	 * 排队时段名称
	 */
	private String name;
	/**
	 * 排队约号时间段(格式0900-0930)
	 */
	private String intervalTime;
	/**
	 * 号源类型
	 */
	private String schType;
	/**
	 * 队列前面排了多少人
	 */
	private int beforeTeamNum;
	/**
	 * 排队高拍仪抓拍照片
	 */
	private String queuePhoto;
	
	/**
	 * Primitive, so it reads false until setIsQueued is called; the getter is isQueued() rather
	 * than a get-prefixed name.
	 */
	private boolean isQueued;
	
	/**
	 * A plain int with no range check that stays 0 unless setNotify is called, so a received 0
	 * cannot be told apart from an unset value.
	 */
	private int notify;
	//前面还有几个待诊,0:	您已达到
	private String visitDesc;

	// 注册由热修复机制提供的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{7096, 1});
	}

	public QueRecordVo getCurrentRecord() {
		return currentRecord;
	}

	public void setCurrentRecord(QueRecordVo currentRecord) {
		this.currentRecord = currentRecord;
	}

	public QueRecordVo getPatientRecord() {
		return patientRecord;
	}

	public void setPatientRecord(QueRecordVo patientRecord) {
		this.patientRecord = patientRecord;
	}

	public QueRecordVo getNotifyRecord() {
		return notifyRecord;
	}

	public void setNotifyRecord(QueRecordVo notifyRecord) {
		this.notifyRecord = notifyRecord;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getQueId() {
		return queId;
	}

	public void setQueId(String queId) {
		this.queId = queId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntervalTime() {
		return intervalTime;
	}

	public void setIntervalTime(String intervalTime) {
		this.intervalTime = intervalTime;
	}

	public String getSchType() {
		return schType;
	}

	public void setSchType(String schType) {
		this.schType = schType;
	}

	public int getBeforeTeamNum() {
		return beforeTeamNum;
	}

	public void setBeforeTeamNum(int beforeTeamNum) {
		this.beforeTeamNum = beforeTeamNum;
	}

	public String getQueuePhoto() {
		return queuePhoto;
	}

	public void setQueuePhoto(String queuePhoto) {
		this.queuePhoto = queuePhoto;
	}
	public void setIsQueued(boolean isQueued) {
		this.isQueued = isQueued;
	}
	public boolean isQueued() { return isQueued; }

	public int getNotify() {
		return notify;
	}

	public void setNotify(int notify) {
		this.notify = notify;
	}

	public String getVisitDesc() {
		return visitDesc;
	}

	public void setVisitDesc(String visitDesc) {
		this.visitDesc = visitDesc;
	}
	 

	// 旧版排队号信息（测试数据用）：排队号、科室、就诊人、诊断、证件类型、卡号、病历号
	private String queueNoName, patName, disName, patCardRegister, patCardNo, patNbr;
	public void setQueueNoName(String queueNoName) { this.queueNoName = queueNoName; }
	/**
	 * Writes deptName, the same field setDeptName uses, so a caller or input that sets both org
	 * and deptName keeps only the value applied last.
	 */
	public void setOrg(String org) { this.deptName = org; }
	/**
	 * patName, disName and the card fields here are separate from the QueRecordVo records above;
	 * setting them changes neither currentRecord nor patientRecord.
	 */
	public void setPatName(String patName) { this.patName = patName; }
	public void setDisName(String disName) { this.disName = disName; }
	public void setPatCardRegister(String patCardRegister) { this.patCardRegister = patCardRegister; }
	public void setPatCardNo(String patCardNo) { this.patCardNo = patCardNo; }
	public void setPatNbr(String patNbr) { this.patNbr = patNbr; }
}
