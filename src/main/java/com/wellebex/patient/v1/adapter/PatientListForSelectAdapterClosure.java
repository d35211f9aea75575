/*
 * Click handler for the card area of one patient row. It captures the adapter, the row's patient
 * and its position when the row is bound, and reports them to the adapter's listener.
 */
package com.wellebex.patient.v1.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

class PatientListForSelectAdapterClosure extends OnClickEffectiveListener {

	final PatientListForSelectAdapter outer;
	final PatientListRes patientData;
	final int position;

	static {
		fixHelper.fixfunc(new int[]{6712, 1});
	}

	PatientListForSelectAdapterClosure(PatientListForSelectAdapter outer,
			PatientListRes patientData, int position) {
		super();
		this.outer = outer;
		this.patientData = patientData;
		this.position = position;
	}

	@Override
	public void onClickEffective(View view) {
		// The listener given to the adapter may be null. In that case the click does nothing.
		if (PatientListForSelectAdapter.access$100(outer) != null) {
			PatientListForSelectAdapter.access$100(outer).selectDefaultCardListener(patientData, position);
		}
	}
}
