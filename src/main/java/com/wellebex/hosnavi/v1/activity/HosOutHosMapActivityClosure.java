/*
 * Image loading listener for the floor plan. The marker is hidden when loading starts, and a
 * failed or cancelled load shows a toast and leaves it hidden. When the image has loaded, it
 * attaches a matrix listener to the PhotoView so the marker follows zoom and pan. It also runs
 * that listener once on the current display rectangle, so the marker appears without waiting for a
 * first gesture.
 */
package com.wellebex.hosnavi.v1.activity;

import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.ui.photoview.PhotoView;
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
	public void onLoadingStarted(String imageUri, View view) {
		// 平面图出来前不显示标记
		HosOutHosMapActivity.access$300(activity).setVisibility(View.INVISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		Handler_Prompt.showToast(R.string.hos_out_map_fail);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap resource) {
		// 平面图缩放、移动时标记跟着走
		PhotoView graph = HosOutHosMapActivity.access$500(activity);
		HosOutHosMapActivityClosure1x1 listener = new HosOutHosMapActivityClosure1x1(this);
		graph.setOnMatrixChangeListener(listener);
		// A null rectangle skips the first placement and leaves it to the next matrix change.
		if (graph.getDisplayRect() != null) {
			listener.onMatrixChanged(graph.getDisplayRect());
		}
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		Handler_Prompt.showToast(R.string.hos_out_map_fail);
	}

}
