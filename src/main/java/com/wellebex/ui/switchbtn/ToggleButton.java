/*
 * Self-drawn on/off switch: a click flips the state, which is painted as a rounded track with a
 * white knob at the left when off and the right when on. Every state change goes through
 * setToggle, whose flag decides whether the listener is told. toggle, toggleOn and toggleOff
 * notify; setToggleOn and setToggleOff do not.
 */
package com.wellebex.ui.switchbtn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关，切换时通知OnToggleChanged
 */
public class ToggleButton extends View {
    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        setToggle(!toggleOn, true);
    }

    public void toggleOn() {
        setToggle(true, true);
    }

    public void toggleOff() {
        setToggle(false, true);
    }

    /** 设置为开，不通知 */
    public void setToggleOn() {
        setToggle(true, false);
    }

    /** 设置为关，不通知 */
    public void setToggleOff() {
        setToggle(false, false);
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    /**
     * The listener is called whenever notify is true, even when on equals the current state.
     */
    private void setToggle(boolean on, boolean notify) {
        toggleOn = on;
        invalidate();
        if (notify && listener != null) {
            listener.onToggle(on);
        }
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives a pill shape; e.g. at 80x40 the knob center is
        // (60,20) when on and (20,20) when off, and its radius of 18 leaves a 2px margin.
        float h = getHeight(), w = getWidth(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(toggleOn ? 0xFF4EBB7F : 0xFFDADBDA);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(toggleOn ? w - r : r, r, r - 2, paint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
