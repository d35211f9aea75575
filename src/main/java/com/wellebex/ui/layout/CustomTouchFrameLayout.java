/*
 * A FrameLayout that watches each gesture, decides through a callback whether to take vertical
 * drags away from its children, and then reports the drag steps. onInterceptTouchEvent records the
 * down point and asks the callback only once a move is mostly vertical and longer than 8 pixels.
 * After that, onTouchEvent reports each step's vertical offset. When both callback types are set,
 * OnInterceptTouchEvent takes precedence, and the listener is used only while it is null.
 */
package com.wellebex.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * 拦截Touch事件的Layout
 *
 */
public class CustomTouchFrameLayout extends FrameLayout {
    /**
     * Touch-down position, set in onInterceptTouchEvent; lastY is also advanced on each move in
     * onTouchEvent, which turns offsets into per-step deltas.
     */
    private float lastX;
    private float lastY;
    private OnInterceptTouchEventListener touchListener;

    private OnInterceptTouchEvent touchEvent;

    // 注册native方法的实现
    static {
        fixHelper.fixfunc(new int[]{1856, 1857});
    }

    public void setTouchListener(OnInterceptTouchEventListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setTouchEvent(OnInterceptTouchEvent touchEvent) {
        this.touchEvent = touchEvent;
    }

    public CustomTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                if (touchEvent != null) {
                    touchEvent.onDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not from the previous move. For
                // example, down at y=100 and a move to y=90 with dx=3 gives dy=-10, which passes
                // the threshold and reports Up.
                float dx = ev.getX() - lastX, dy = ev.getY() - lastY;
                // 竖直方向的滑动才询问是否拦截
                if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > 8) {
                    MoveState state = dy > 0 ? MoveState.Down : MoveState.Up;
                    if (touchEvent != null) {
                        return touchEvent.onIntercept(state);
                    }
                    if (touchListener != null) {
                        return touchListener.onIntercept(state);
                    }
                }
                break;
        }
        // Reached for other actions, for short or mostly horizontal moves, or when no callback is
        // set.
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // After an intercept, the first offset is measured from the down point and later
                // ones from the previous move.
                float offset = ev.getY() - lastY;
                lastY = ev.getY();
                MoveState state = offset > 0 ? MoveState.Down : MoveState.Up;
                if (touchEvent != null) {
                    return touchEvent.onMove(state, offset);
                }
                // With no callback set, the move is declined.
                return touchListener != null && touchListener.onMove(state, offset);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchEvent != null) {
                    touchEvent.onUp();
                }
                return true;
            default:
                // Returning true for DOWN and other actions keeps this view receiving the rest of
                // the gesture.
                return true;
        }
    }

    public enum MoveState {
        Down, // 下移
        Up // 上移
    }
    public interface OnInterceptTouchEvent{
        void onDown();
        boolean onIntercept(MoveState moveState);
        boolean onMove(MoveState moveState,float offset);
        void onUp();
    }
    public interface OnInterceptTouchEventListener {
        boolean onIntercept(MoveState moveState);
        boolean onMove(MoveState moveState,float offset);
    }
}
