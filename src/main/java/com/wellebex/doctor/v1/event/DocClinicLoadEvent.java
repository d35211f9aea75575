/*
 * Event object carrying a single loading flag; when built with no arguments it reports false until
 * setLoading changes it.
 */
package com.wellebex.doctor.v1.event;

import com.ali.fixHelper;

/**
 * 科室时间加载事件
 */
public class DocClinicLoadEvent {

	private boolean isLoading;

	static {
		fixHelper.fixfunc(new int[]{5520, 5521, 5522});
	}

	public DocClinicLoadEvent(){
		
	}
	
	public DocClinicLoadEvent(boolean isLoading) {
		super();
		this.isLoading = isLoading;
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	@Override
	public String toString() {
		return "DocClinicLoadEvent [isLoading=" + isLoading + "]";
	}

}
