/*
 * Receives CreateQrCodeTask results and writes them into the image view from access$1200. Success
 * sets the bitmap, failure sets null so an earlier code does not stay visible, and start does
 * nothing.
 */
package com.wellebex.register.v1.activity;

import android.graphics.Bitmap;

import com.ali.fixHelper;
import com.wellebex.zxing.task.CreateQrCodeTask;

class RegDetailActivityClosure3 implements CreateQrCodeTask.QrTaskListener {
	final RegDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{7589, 7590, 7591});
	}

	@Override
	public void onQrTaskFail() {
		RegDetailActivity.access$1200(activity).setImageBitmap(null);
	}

	@Override
	public void onQrTaskStart() {
	}

	@Override
	public void onQrTaskSuccess(final Bitmap bitmap) {
		RegDetailActivity.access$1200(activity).setImageBitmap(bitmap);
	}

	RegDetailActivityClosure3(final RegDetailActivity activity) {
		this.activity = activity;
	}
}
