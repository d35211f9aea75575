/*
 * Listens to the month wheel. It reads the newly selected month text from the wheel's
 * AllearyWheelAdapter, stores it in the dialog, and then rebuilds the day wheel so its range fits
 * the new month.
 */
package com.wellebex.diseasedatabase.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class AllearyDateDialogClosure2 implements OnWheelChangedListener {
	final AllearyDateDialog outer;

	static {
		fixHelper.fixfunc(new int[]{1492, 1});
	}
	
	AllearyDateDialogClosure2(AllearyDateDialog dialog) {
		outer = dialog;
	}
	
	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
		AllearyDateDialog.access$302(outer, String.valueOf(((com.wellebex.diseasedatabase.v1.adapter.AllearyWheelAdapter) wheel.getViewAdapter()).getItemText(newValue)));
		AllearyDateDialog.access$200(outer);
	}
}
