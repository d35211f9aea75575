/*
 * Listener for the ID-type wheel. It finds the entry at the new index in the dialog's type list,
 * which is in the same order as the wheel labels, and stores that entry's code and name as the
 * current selection.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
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
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
		SysEnumDB item = (SysEnumDB) PatientIdCardTypeDialog.access$000(outer).get(newValue);
		PatientIdCardTypeDialog.access$102(outer, item.getEnumCode());
		PatientIdCardTypeDialog.access$202(outer, item.getEnumName());
	}
}
