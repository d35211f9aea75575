/*
 * Year wheel listener. It strips the suffix from the newly centred label, so "1990年" becomes
 * "1990", stores the digits as selectedYear, then rebuilds the month and day wheels for that year.
 */
package com.wellebex.patient.v1.dialog;

import com.wellebex.patient.v1.adapter.PatientDateWheelAdapter;
import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientDateDialogClosure implements OnWheelChangedListener {

	final PatientDateDialog outer;

	static {
		fixHelper.fixfunc(new int[]{8329, 1});
	}

	PatientDateDialogClosure(PatientDateDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onChanged(AbstractWheel wheel,
			int oldValue, int newValue) {
		PatientDateDialog.access$002(outer, ((PatientDateWheelAdapter) wheel.getViewAdapter()).getItemText(newValue).toString().replaceAll("\\D", ""));
		PatientDateDialog.access$100(outer);
	}
}
