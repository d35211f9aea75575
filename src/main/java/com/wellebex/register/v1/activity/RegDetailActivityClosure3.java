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
	public native void onQrTaskFail();

	@Override
	public native void onQrTaskStart();

	@Override
	public native void onQrTaskSuccess(final Bitmap bitmap);

	RegDetailActivityClosure3(final RegDetailActivity activity) {
		this.activity = activity;
	}
}
