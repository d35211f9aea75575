package com.wellebex.main.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class SplashActivityClosure extends MaterialDialog.ButtonCallback {
	
	final SplashActivity activity;
	final String originalPackage;

	static {
		fixHelper.fixfunc(new int[]{938, 939});
	}

	@Override
	public native void onPositive(MaterialDialog dialog);

	@Override
	public native void onNegative(MaterialDialog dialog);

	SplashActivityClosure(SplashActivity activity, String originalPackage)
	  {
	    this.activity = activity;
	    this.originalPackage = originalPackage;
	  }
}
