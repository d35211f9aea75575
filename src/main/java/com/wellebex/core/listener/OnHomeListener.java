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
		try {
			mFilter.addAction(String.format(ACTION_BACK_HOME, context.getPackageName()));
			mFilter.addAction(String.format(ACTION_FIRST_HOME, context.getPackageName()));
		} catch (Exception e) {
		}
		mFilter.addAction(Intent.ACTION_SCREEN_ON);
		mFilter.addAction(Intent.ACTION_SCREEN_OFF);
	}

	
	public native void setOnHomePressedListener(OnHomePressedListener listener);

	
	public native void startWatch();

	
	public native void stopWatch();

	
	private class InnerRecevier extends BroadcastReceiver {
		static {
			fixHelper.fixfunc(new int[]{6539, 1});
		}

		final String SYSTEM_DIALOG_REASON_KEY = "reason";

		final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

		final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

		
		@Override
		public native void onReceive(Context context, Intent intent);
		
	}
	
}
