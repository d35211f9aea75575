package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientDateDialogClosure3 implements OnWheelChangedListener {

	final PatientDateDialog outer;

	static {
		fixHelper.fixfunc(new int[]{8356, 1});
	}

	PatientDateDialogClosure3(PatientDateDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public native void onChanged(AbstractWheel wheel,
			int oldValue, int newValue);
}
