package com.wellebex.patient.v1.entity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientBaseRes;

public class PatientInfoEntity
{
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

	public native long getPatId();

	public native void setPatId(long patId);

	public native String getPatName();

	public native void setPatName(String patName);

	public native String getIdCardNo();

	public native void setIdCardNo(String idCardNo);

	public native String getPhoneNo();

	public native void setPhoneNo(String phoneNo);

	public native String getDefaultPatFlag();

	public native void setDefaultPatFlag(String defaultPatFlag);

	public native long getPcId();

	public native void setPcId(long pcId);

	public native String getIdCardType();

	public native void setIdCardType(String idCardType);
}
