/*
 * Click listener for RegNoticeActivity whose effective clicks call access$200, always with false.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegNoticeActivityClosure2 extends OnClickEffectiveListener {
	final RegNoticeActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10639, 1});
	}

	@Override
	public void onClickEffective(final View v) {
		RegNoticeActivity.access$200(activity, false);
	}

	RegNoticeActivityClosure2(final RegNoticeActivity activity) {
		this.activity = activity;
	}
}
