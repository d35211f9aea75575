/*
 * Keeps the selected patient's identity, contact and default-card details as plain fields copied
 * from a PatientBaseRes. Both selection fragments wrap each patient response they receive in one
 * of these. They then read patId, name, phone and ID number from it when building requests and
 * intents.
 */
package com.wellebex.patient.v1.entity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;

public class PatientInfoEntity
{
	/**
	 * Compared with PatientDeleteEvent.getPatId() to decide whether the patient on screen was
	 * deleted, and sent as the patient id on every card request.
	 */
	protected long patId;//病人 id
	protected String patName;//病人名称 
	protected String idCardNo;//身份证号 
	protected String phoneNo;//联系电话
	protected String defaultPatFlag;//默认病人
	protected long pcId;//病人卡就诊卡记录 id 
	protected String idCardType;//证件类型
	
	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{5906, 5907, 5908, 5909, 5910, 5911, 5912, 5913, 5914, 5915, 5916, 5917, 5918, 5919});
	}
	
	public PatientInfoEntity()
	{
	}
	
	/**
	 * Copies all seven fields, so data must be non-null. The fragments pass PatientListRes and
	 * PatientDetailRes objects here, which the language allows only because both are
	 * PatientBaseRes types.
	 */
	public PatientInfoEntity(PatientBaseRes data)
	{
		patId = data.getPatId();
		patName = data.getPatName();
		idCardNo = data.getIdCardNo();
		phoneNo = data.getPhoneNo();
		defaultPatFlag = data.getDefaultPatFlag();
		pcId = data.getPcId();
		idCardType = data.getIdCardType();
	}

	public long getPatId() { return patId; }

	public void setPatId(long patId) { this.patId = patId; }

	public String getPatName() { return patName; }

	public void setPatName(String patName) { this.patName = patName; }

	public String getIdCardNo() { return idCardNo; }

	public void setIdCardNo(String idCardNo) { this.idCardNo = idCardNo; }

	public String getPhoneNo() { return phoneNo; }

	public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }

	public String getDefaultPatFlag() { return defaultPatFlag; }

	public void setDefaultPatFlag(String defaultPatFlag) { this.defaultPatFlag = defaultPatFlag; }

	public long getPcId() { return pcId; }

	public void setPcId(long pcId) { this.pcId = pcId; }

	public String getIdCardType() { return idCardType; }

	public void setIdCardType(String idCardType) { this.idCardType = idCardType; }

	/** 就诊人来源（本应用添加的就诊人无来源） */
	private String patientSource;
	public String getPatientSource() { return patientSource; }
}
