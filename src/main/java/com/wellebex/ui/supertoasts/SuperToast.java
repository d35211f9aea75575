/*
 * Shows a system Toast with the set text and, after the set number of milliseconds, calls the
 * dismiss listener on the main thread. That callback is timed by this class's own delay, not by
 * the moment the system hides the toast.
 */
package com.wellebex.ui.supertoasts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

/**
 * 提示框：显示一段时间后消失，消失时通知OnDismissListener
 */
public class SuperToast {
    public static final int DURATION_SHORT = 2000;
    public static final int DURATION_LONG = 3500;
    private final Context context;
    private CharSequence text;
    private int duration = DURATION_SHORT;
    private OnDismissListener onDismissListener;

    public SuperToast(Context context) {
        this.context = context;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void show() {
        // Any duration over 2000 ms uses the long toast length; anything else uses the short one.
        final Toast toast = Toast.makeText(context, text, duration > DURATION_SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the delay ends, so one set after show() is still
                // called.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(toast.getView());
                }
            }
        }, duration);
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
