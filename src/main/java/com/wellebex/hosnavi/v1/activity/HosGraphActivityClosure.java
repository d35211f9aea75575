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
    public native void onLoadingStarted(String imageUri, View view);
        
    @Override
    public native void onLoadingFailed(String imageUri, View view,
                FailReason failReason);
        
    @Override
    public native void onLoadingComplete(String imageUri, View view,
                Bitmap loadedImage);
        
    @Override
    public native void onLoadingCancelled(String imageUri, View view);
}
