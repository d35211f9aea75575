package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientIdCardTypeDialogClosure implements OnWheelChangedListener {

	final PatientIdCardTypeDialog outer;

	static {
		fixHelper.fixfunc(new int[]{3009, 1});
	}

	PatientIdCardTypeDialogClosure(PatientIdCardTypeDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public native void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
