/*
 * Holds only a listener type that receives a RectF when the displayed image area changes.
 */
package com.wellebex.ui.photoview;

import android.graphics.RectF;

/**
 * PhotoView的缩放/移动监听
 */
public class PhotoViewAttacher {

    /** 图片显示区域改变 */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }
}
