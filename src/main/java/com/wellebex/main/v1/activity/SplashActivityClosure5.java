/*
 * Skip-button handler for the splash screen that jumps straight to showNextActivity, which cancels
 * the countdown and opens the next screen.
 */
package com.wellebex.main.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SplashActivityClosure5 extends OnClickEffectiveListener {
		final SplashActivity activity;

		static {
			fixHelper.fixfunc(new int[]{994, 1});
		}

		SplashActivityClosure5(SplashActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClickEffective(View v) {
			// 跳过倒计时
			SplashActivity.access$700(activity);
		}
	}
