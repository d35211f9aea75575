/*
 * Reply handler for the card-detail request made from the authenticate dialog. Either outcome
 * hides the progress dialog. A failure then shows the server message, and a success opens the
 * authentication screen for the returned card.
 */
package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientSelectCardFragmentClosure5x1
	implements IHttpRequestTimeListener
{
	
	/**
	 * The outer dialog callback, which gives access to the fragment and the isAuthenticate flag.
	 */
	final PatientSelectCardFragmentClosure5 dialogCallback;
	
	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{8078, 8079, 8080});
	}
	
	PatientSelectCardFragmentClosure5x1(PatientSelectCardFragmentClosure5 dialogCallback)
	{
		this.dialogCallback = dialogCallback;
	}
	
	@Override
	public void onFail(String code, String message)
	{
		PatientSelectCardFragment.access$800(dialogCallback.fragment).hideProgressDialog();
		Handler_Prompt.showToast(message);
	}
	
	@Override
	public void onSuccess(Object response, List responseList, String message, String requestTime, String responseTime)
	{
		// Casts the untyped reply to card types and forwards it to the typed overload.
		onSuccess((PatientCardListRes) response, (List<PatientCardListRes>) responseList, message, requestTime, responseTime);
	}
	
	public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String message, String requestTime, String responseTime)
	{
		PatientSelectCardFragment.access$1300(dialogCallback.fragment).hideProgressDialog();
		// The patient id comes from the fresh card response, not from the fragment's selected
		// patient.
		PatientSelectCardFragment.access$1400(dialogCallback.fragment, response, response.getPatId(), dialogCallback.isAuthenticate);
	}
}
