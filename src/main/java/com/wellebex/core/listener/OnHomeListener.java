/*
 * Turns system broadcasts into callbacks: the home-key and recent-apps reasons of
 * ACTION_CLOSE_SYSTEM_DIALOGS, screen on and off, and two app actions built from the package name.
 * setOnHomePressedListener must run before startWatch, because it creates the receiver that
 * startWatch registers and stopWatch unregisters. Without it, both methods do nothing.
 */
package com.wellebex.core.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ali.fixHelper;

/**
 * 监控Home键
 */
public class OnHomeListener {

	static {
		fixHelper.fixfunc(new int[]{406, 407, 408});
	}

	private Context mContext;

	private IntentFilter mFilter;

	private OnHomePressedListener mListener;

	private InnerRecevier mRecevier;
	
	/**
	 * 返回至Home页面事件
	 */
	public static final String ACTION_BACK_HOME = "%s.BACK.HOME";

	/**
	 * 回到到应用后第一次进入Home
	 */
	public static final String ACTION_FIRST_HOME = "%s.FIRST.MAIN";

	// 回调接口
	public interface OnHomePressedListener {
		public void onHomePressed();

		public void onHomeLongPressed();

		public void onLocked();

		public void onUnLocked();

		public void onFirstEnterMain();
	}

	
	public OnHomeListener(Context context) {
		mContext = context;
		mFilter = new IntentFilter();
		mFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// If getPackageName or formatting throws, the two app actions are left out and only the
		// system actions are watched.
		try {
			mFilter.addAction(String.format(ACTION_BACK_HOME, context.getPackageName()));
			mFilter.addAction(String.format(ACTION_FIRST_HOME, context.getPackageName()));
		} catch (Exception e) {
		}
		mFilter.addAction(Intent.ACTION_SCREEN_ON);
		mFilter.addAction(Intent.ACTION_SCREEN_OFF);
	}

	
	public void setOnHomePressedListener(OnHomePressedListener listener) {
		mListener = listener;
		// Each call builds a new receiver, and stopWatch only unregisters the most recent one.
		mRecevier = new InnerRecevier();
	}

	
	public void startWatch() {
		if (mRecevier != null) {
			mContext.registerReceiver(mRecevier, mFilter);
		}
	}

	
	public void stopWatch() {
		if (mRecevier != null) {
			try {
				// Unregistering a receiver that is not registered throws IllegalArgumentException.
				// It is swallowed here, so stopWatch may be called twice.
				mContext.unregisterReceiver(mRecevier);
			} catch (IllegalArgumentException e) {
				// 未注册
			}
		}
	}

	
	private class InnerRecevier extends BroadcastReceiver {
		static {
			fixHelper.fixfunc(new int[]{6539, 1});
		}

		final String SYSTEM_DIALOG_REASON_KEY = "reason";

		final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

		final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// A broadcast that arrives with no listener set, or with no action, is ignored.
			if (mListener == null || action == null) {
				return;
			}
			if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
				String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
				// Any other reason, or a missing reason extra, triggers no callback.
				if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
					mListener.onHomePressed();
				} else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
					mListener.onHomeLongPressed();
				}
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				mListener.onLocked();
			} else if (Intent.ACTION_SCREEN_ON.equals(action)) {
				mListener.onUnLocked();
			} else if (action.equals(String.format(ACTION_BACK_HOME, context.getPackageName()))) {
				// Back-home broadcasts reuse onHomePressed, so the listener gets the same call as
				// for the home key.
				mListener.onHomePressed();
			} else if (action.equals(String.format(ACTION_FIRST_HOME, context.getPackageName()))) {
				mListener.onFirstEnterMain();
			}
		}
		
	}
	
}
