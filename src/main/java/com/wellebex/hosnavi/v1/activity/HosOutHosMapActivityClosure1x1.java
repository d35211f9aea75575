package com.wellebex.hosnavi.v1.activity;

import android.graphics.RectF;

import com.ali.fixHelper;
import com.wellebex.ui.photoview.PhotoViewAttacher;

class HosOutHosMapActivityClosure1x1
implements PhotoViewAttacher.OnMatrixChangedListener {
    final HosOutHosMapActivityClosure outer;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{6669, 1});
    }
    HosOutHosMapActivityClosure1x1(HosOutHosMapActivityClosure paramHosOutHosMapActivityClosure) {
        this.outer = paramHosOutHosMapActivityClosure;
    }
    @Override
	public native void onMatrixChanged(RectF rect);
}
