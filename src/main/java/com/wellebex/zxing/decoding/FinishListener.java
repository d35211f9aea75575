/*
 * Closes a given activity from any of three triggers: a dialog button click, a dialog cancel, or
 * being run as a Runnable. Both dialog callbacks ignore their arguments and call run, which
 * finishes the activity passed to the constructor.
 */
package com.wellebex.zxing.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 关闭（finish）页面的监听
 */
public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

	private final Activity activityToFinish;

	/**
	 * 
	 * @param activityToFinish
	 *            需要被关闭的页面
	 */
	public FinishListener(Activity activityToFinish) {
		this.activityToFinish = activityToFinish;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		run();
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		run();
	}

	@Override
	public void run() {
		activityToFinish.finish();
	}

}
