/*
 * Draws an indeterminate spinner as a 270° arc. The arc advances 10° per frame and schedules its
 * next frame 30 ms later while the view is visible. setBackgroundColor sets the arc colour rather
 * than the background.
 */
package com.wellebex.ui.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形不确定进度条：转动的圆弧，颜色由setBackgroundColor设置
 */
public class ProgressBarCircularIndeterminate extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF1BA0E1);
    }

    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width, at least 2 px, and the oval is inset by it on every
        // side. A 100 px view gets a 10 px stroke around an 80 px oval.
        float stroke = Math.max(2, getWidth() / 10f);
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, angle, 270, false, paint);
        angle = (angle + 10) % 360;
        // Redraws stop once the view is not VISIBLE and resume only when something invalidates it
        // again.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(30);
        }
    }
}
