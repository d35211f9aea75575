/*
 * Zooms and pans an image by editing one Matrix. Every touch event goes to a ScaleGestureDetector,
 * and single-finger moves add translations to the same matrix. scale tracks the total zoom so that
 * each pinch step can be clamped. After every change, applyMatrix shows the matrix and reports the
 * new display rect.
 */
package com.wellebex.ui.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放、拖动的图片（楼层图、院区图）：两指缩放（1~4倍），单指拖动，显示区域改变时通知监听
 */
public class PhotoView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private PhotoViewAttacher.OnMatrixChangedListener onMatrixChangedListener;
    private float scale = 1f, lastX, lastY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the total zoom stays between 1 and 4. At scale 3, a factor
                // of 2 is cut to 4/3, making scale exactly 4.
                float factor = Math.max(1f / scale, Math.min(4f / scale, detector.getScaleFactor()));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
        onMatrixChangedListener = listener;
    }

    /** 图片当前的显示区域 */
    public RectF getDisplayRect() {
        if (getDrawable() == null) {
            return null;
        }
        // Maps the drawable's own bounds through the matrix. A 100x50 image scaled by 2 and then
        // moved 10 right gives (10, 0, 210, 100).
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                applyMatrix();
            }
            // Updated on every single-pointer event, DOWN included, so the first MOVE shifts only
            // by the distance since the touch began.
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, dragging continues from the finger that stays, which
            // avoids a jump.
            int index = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(index);
            lastY = event.getY(index);
        }
        return true;
    }

    private void applyMatrix() {
        setImageMatrix(matrix);
        if (onMatrixChangedListener != null && getDisplayRect() != null) {
            onMatrixChangedListener.onMatrixChanged(getDisplayRect());
        }
    }
}
