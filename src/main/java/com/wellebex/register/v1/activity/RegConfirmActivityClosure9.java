/*
 * Click listener for RegConfirmActivity; only clicks passed on to onClickEffective by the
 * OnClickEffectiveListener base reach access$1100.
 */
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
	public void onClickEffective(final View v) {
		RegConfirmActivity.access$1100(activity);
	}

	RegConfirmActivityClosure9(final RegConfirmActivity activity) {
		this.activity = activity;
	}
}
