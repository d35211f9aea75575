package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientSelectCardFragmentClosure6 implements IHttpRequestListener
{

	final  PatientSelectCardFragment fragment;
	final boolean autoFill;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{6655, 6656, 6657});
	}

	PatientSelectCardFragmentClosure6(PatientSelectCardFragment fragment, boolean autoFill)
	{
		this.fragment = fragment;
		this.autoFill = autoFill;
	}

	@Override
	public native void onFail(String code, String message);

	public native void onSuccess(PatientCardListRes res, List<PatientCardListRes> list, String message);

	@Override
	public native void onSuccess(Object response, List responseList, String message);
}
