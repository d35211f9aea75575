/*
 * Month wheel listener. It takes the digits of the new label, so "3月" becomes 3, and stores them
 * zero-padded as "03" in selectedMonth so updateDays can parse them. It then rebuilds the day
 * wheel for that month.
 */
package com.wellebex.patient.v1.dialog;

import com.wellebex.patient.v1.adapter.PatientDateWheelAdapter;
import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientDateDialogClosure2 implements OnWheelChangedListener {

	final PatientDateDialog outer;

	static {
		fixHelper.fixfunc(new int[]{8335, 1});
	}

	PatientDateDialogClosure2(PatientDateDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onChanged(AbstractWheel wheel,
			int oldValue, int newValue) {
		PatientDateDialog.access$302(outer, String.format("%02d", Integer.parseInt(((PatientDateWheelAdapter) wheel.getViewAdapter()).getItemText(newValue).toString().replaceAll("\\D", ""))));
		PatientDateDialog.access$200(outer);
	}
}
