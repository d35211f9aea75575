package com.wellebex.hosnavi.v1.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class HosOutHosMapActivityClosure implements ImageLoadingListener{
	final HosOutHosMapActivity activity;
	
	// binds the native method implementations
	static {
        fixHelper.fixfunc(new int[]{2324, 2325, 2326, 2327});
    }
	HosOutHosMapActivityClosure(HosOutHosMapActivity paramHosOutHosMapActivity) {
        this.activity = paramHosOutHosMapActivity;
    }
	@Override
	public native void onLoadingStarted(String imageUri, View view);

	@Override
	public native void onLoadingFailed(String imageUri, View view,
			FailReason failReason);

	@Override
	public native void onLoadingComplete(String imageUri, View view,
			Bitmap resource);

	@Override
	public native void onLoadingCancelled(String imageUri, View view);

}
