package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientSelectCardFragmentClosure4
	implements IHttpRequestTimeListener
{
	final PatientSelectCardFragment fragment;
	final boolean isNeedBindCard;
	final long patId;
	
	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{6671, 6672, 6673});
	}
	
	PatientSelectCardFragmentClosure4(PatientSelectCardFragment fragment, boolean isNeedBindCard, long patId)
	{
		this.fragment = fragment;
		this.isNeedBindCard = isNeedBindCard;
		this.patId = patId;
	}
	
	@Override
	public native void onFail(String code, String message);
	
	@Override
	public native void onSuccess(Object response, List responseList, String message, String requestTime, String responseTime);
	
	public native void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String message, String requestTime, String responseTime);
}
