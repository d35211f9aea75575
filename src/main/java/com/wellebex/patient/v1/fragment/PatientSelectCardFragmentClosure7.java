package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientSelectCardFragmentClosure7 extends MaterialDialog.ButtonCallback
{

	final PatientSelectCardFragment fragment;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{6534, 1});
	}

	PatientSelectCardFragmentClosure7(PatientSelectCardFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public native void onPositive(MaterialDialog dialog);
}
