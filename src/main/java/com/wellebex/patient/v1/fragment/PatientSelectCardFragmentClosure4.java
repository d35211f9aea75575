/*
 * Handles the reply to a patient card request. Both outcomes first hide the fragment's progress
 * dialog, and a failure shows the message as a toast. A non-null success goes to the fragment;
 * then its verification flag and the captured isNeedBindCard choose between a verify prompt and a
 * selection callback.
 */
package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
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
	public void onFail(String code, String message)
	{
		PatientSelectCardFragment.access$400(fragment).hideProgressDialog();
		Handler_Prompt.showToast(message);
	}
	
	@Override
	public void onSuccess(Object response, List responseList, String message, String requestTime, String responseTime)
	{
		// Casts and forwards the untyped callback to the typed overload. A response of any other
		// type throws ClassCastException here.
		onSuccess((PatientCardListRes) response, (List<PatientCardListRes>) responseList, message, requestTime, responseTime);
	}
	
	public void onSuccess(PatientCardListRes response, List<PatientCardListRes> responseList, String message, String requestTime, String responseTime)
	{
		PatientSelectCardFragment.access$500(fragment).hideProgressDialog();
		if (response == null)
		{
			// A null success only dismisses the dialog; no prompt or callback follows.
			return;
		}
		PatientSelectCardFragment.access$300(fragment, response);
		// Calling equals on the literal means a null flag, or any value other than exactly "1",
		// takes the prompt branch.
		if (!"1".equals(response.getPsvFlag()))
		{
			// 未实名验证的卡：提示先验证
			PatientSelectCardFragment.access$1100(fragment, R.string.patient_select_card_auth_content, isNeedBindCard, response.getPhoneNo());
		}
		else if (isNeedBindCard && PatientSelectCardFragment.access$1200(fragment) != null)
		{
			// Passes the fragment's current patient and card fields, read after the response was
			// handed over above.
			PatientSelectCardFragment.access$1200(fragment).onSelectPatient(fragment.patientSelected, fragment.patientCardSelected);
		}
	}
}
