package com.wellebex.diseasedatabase.v1.dialog;

import com.ali.fixHelper;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class AllearyDateDialogClosure implements OnWheelChangedListener {
	final AllearyDateDialog outer;

	static {
		fixHelper.fixfunc(new int[]{1537, 1});
	}
	
	AllearyDateDialogClosure(AllearyDateDialog dialog) {
		outer = dialog;
	}
	
	@Override
	public native void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
