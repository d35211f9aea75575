/*
 * Retry listener for the fail view: a tap reaches the activity through outer.activity and calls
 * RegDetailActivity.access$900, which shows progress and reruns loadRegDetail.
 */
package com.wellebex.register.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class RegDetailActivityClosure1x1 extends OnClickEffectiveListener {
	final RegDetailActivityClosure outer;

	static {
		fixHelper.fixfunc(new int[]{495, 1});
	}

	@Override
	public void onClickEffective(final View v) {
		RegDetailActivity.access$900(outer.activity);
	}

	RegDetailActivityClosure1x1(final RegDetailActivityClosure outer) {
		this.outer = outer;
	}
}
