package com.wellebex.patient.v1.dialog;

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
	public native void onChanged(AbstractWheel wheel,
			int oldValue, int newValue);
}
