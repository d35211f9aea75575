package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegConfirmActivityClosure9 extends OnClickEffectiveListener {
	final RegConfirmActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3341, 1});
	}

	@Override
	public native void onClickEffective(final View v);

	RegConfirmActivityClosure9(final RegConfirmActivity activity) {
		this.activity = activity;
	}
}
