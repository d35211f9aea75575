/*
 * Image loading listener for one floor plan. When loading starts it shows progress. On completion
 * it ends progress and shows the success view. On failure or cancellation it ends progress and
 * shows the fail view.
 */
package com.wellebex.hosnavi.v1.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class HosGraphActivityClosure implements ImageLoadingListener {
    final HosGraphActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1943, 1944, 1945, 1946});
    }

    HosGraphActivityClosure(HosGraphActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        HosGraphActivity.access$900(activity);
    }
        
    @Override
    public void onLoadingFailed(String imageUri, View view,
                FailReason failReason) {
        HosGraphActivity.access$000(activity);
        HosGraphActivity.access$200(activity, HosGraphActivity.access$100());
    }
        
    @Override
    public void onLoadingComplete(String imageUri, View view,
                Bitmap loadedImage) {
        HosGraphActivity.access$300(activity);
        HosGraphActivity.access$500(activity, HosGraphActivity.access$400());
    }
        
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // A cancelled load is treated like a failure, so the fail view is shown instead of leaving
        // progress running.
        HosGraphActivity.access$600(activity);
        HosGraphActivity.access$800(activity, HosGraphActivity.access$700());
    }
}
