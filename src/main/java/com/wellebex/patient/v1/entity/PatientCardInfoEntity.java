package com.wellebex.patient.v1.entity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

public class PatientCardInfoEntity
{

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
	
	public PatientCardInfoEntity(PatientBaseRes data)
	{
		pcId = data.getPcId();
		patCardNo = data.getPatCardNo();
		patCardName = data.getPatCardName();
		psvFlag = data.getPsvFlag();
		
		patCardType = null;
	}
	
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
	
}
