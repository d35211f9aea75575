/*
 * Sex wheel listener. It turns the wheel index into the dialog's sex code by adding one, so index
 * 0 gives 1 and index 1 gives 2.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientSexDialogClosure implements OnWheelChangedListener {

	final PatientSexDialog outer;

	static {
		fixHelper.fixfunc(new int[]{5097, 1});
	}

	PatientSexDialogClosure(PatientSexDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
		PatientSexDialog.access$002(outer, newValue + 1);
	}
}
