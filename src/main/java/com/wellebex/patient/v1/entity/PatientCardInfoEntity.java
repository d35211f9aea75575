/*
 * Holds one patient card as a serializable value object. The card id, number, name and service
 * flag are copied from either a base patient response or a card-list response. Only the card-list
 * constructor fills in the card type, so a card built from the base response has a null type until
 * setPatCardType is called. A second group of fields holds the patient details entered when a card
 * is issued.
 */
package com.wellebex.patient.v1.entity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

/**
 * Being Serializable lets an instance be put into an Intent extra or a Bundle as a whole.
 */
public class PatientCardInfoEntity implements java.io.Serializable
{

	/**
	 * The fragment compares this with the pcId of a PatientCardDeleteEvent to tell whether the
	 * card on screen was deleted, and sends it back in card-detail requests.
	 */
	protected long pcId;//病人卡就诊卡记录 id
	protected String patCardNo;//卡的注册卡号
	protected String patCardName;//卡名称
	protected String psvFlag;//服务卡类
	
	private Integer patCardType;//卡类型
	
	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{3509, 3510, 3511, 3512, 3513, 3514, 3515, 3516});
	}
	
	public PatientCardInfoEntity()
	{
	}
	
	/**
	 * The base response carries no card type, so patCardType stays null. data must be non-null,
	 * because each field is read from it without a check.
	 */
	public PatientCardInfoEntity(PatientBaseRes data)
	{
		pcId = data.getPcId();
		patCardNo = data.getPatCardNo();
		patCardName = data.getPatCardName();
		psvFlag = data.getPsvFlag();
		
		patCardType = null;
	}
	
	/**
	 * The selection fragment uses this constructor every time it selects a card, so a selected
	 * card always keeps its type.
	 */
	public PatientCardInfoEntity(PatientCardListRes data)
	{
		pcId = data.getPcId();
		patCardNo = data.getPatCardNo();
		patCardName = data.getPatCardName();
		psvFlag = data.getPsvFlag();
		
		patCardType = data.getPatCardType();
	} 
	
	public Integer getPatCardType()
	{
		return patCardType;
	}

	public void setPatCardType(Integer patCardType)
	{
		this.patCardType = patCardType;
	}

	public long getPcId() { return pcId; }

	public void setPcId(long pcId) { this.pcId = pcId; }

	public String getPatCardNo() { return patCardNo; }

	public void setPatCardNo(String patCardNo) { this.patCardNo = patCardNo; }

	public String getPatCardName() { return patCardName; }

	public void setPatCardName(String patCardName) { this.patCardName = patCardName; }

	public String getPsvFlag() { return psvFlag; }

	public void setPsvFlag(String psvFlag) { this.psvFlag = psvFlag; }
	

	// 办卡：就诊人的证件号、Id、来源、身份证、姓名、备注
	private String patientNum, patientSource, patienIdCard, patienName, remark;
	/**
	 * Defaults to zero until setPatientId is called, because a long cannot hold "not set".
	 */
	private long patientId;
	public String getPatientNum() { return patientNum; }
	public void setPatientNum(String patientNum) { this.patientNum = patientNum; }
	public long getPatientId() { return patientId; }
	public void setPatientId(long patientId) { this.patientId = patientId; }
	public void setPatientSource(String patientSource) { this.patientSource = patientSource; }
	public String getPatienIdCard() { return patienIdCard; }
	public void setPatienIdCard(String patienIdCard) { this.patienIdCard = patienIdCard; }
	public String getPatienName() { return patienName; }
	public void setPatienName(String patienName) { this.patienName = patienName; }
	public void setRemark(String remark) { this.remark = remark; }
}
