package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegDetailActivityClosure2 extends OnClickEffectiveListener {
	final RegDetailActivity activity;
	final String takePassword;
	final String codeType;
	final String codeTitle;

	static {
		fixHelper.fixfunc(new int[]{7608, 1});
	}

	@Override
	public native void onClickEffective(final View view);

	RegDetailActivityClosure2(final RegDetailActivity activity, final String takePassword, final String codeType, final String codeTitle) {
		this.activity = activity;
		this.takePassword = takePassword;

		this.codeType = codeType;
		this.codeTitle = codeTitle;
	}
}
