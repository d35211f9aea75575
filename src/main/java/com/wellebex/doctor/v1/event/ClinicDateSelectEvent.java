/*
 * Event object carrying one clinic date string; the no-argument constructor leaves the date null
 * until setClinicDate is called.
 */
package com.wellebex.doctor.v1.event;

import com.ali.fixHelper;

//门诊科室时间选择事件
public class ClinicDateSelectEvent {

	//门诊日期
	private String clinicDate;

	static {
		fixHelper.fixfunc(new int[]{10515, 1});
	}
	
	public ClinicDateSelectEvent(){
		
	}
	
	public ClinicDateSelectEvent(String clinicDate) {
		super();
		this.clinicDate = clinicDate;
	}

	public String getClinicDate() {
		return clinicDate;
	}

	public void setClinicDate(String clinicDate) {
		this.clinicDate = clinicDate;
	}

	@Override
	public String toString() {
		return "ClinicDateSelectEvent [clinicDate=" + clinicDate + "]";
	}

	
}
