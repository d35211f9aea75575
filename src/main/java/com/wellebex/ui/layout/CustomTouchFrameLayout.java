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

    public native boolean onInterceptTouchEvent(MotionEvent ev);


    @Override
    public native boolean onTouchEvent(MotionEvent ev);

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
