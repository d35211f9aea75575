/*
 * Counts down whole seconds on a worker thread, reporting each remaining value to the listener
 * once per second until zero is reached or stopRun clears the shared run flag. Call setTimes and
 * setListener before beginRun.
 */
package com.wellebex.ui.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 读秒按钮
 */
public class CustomTimerTextView extends TextView implements Runnable {
    public interface TimerCountDownListener {
        void onCountDowm(long sec);
    }

    private long mSecond;
    private boolean run = false;
    private TimerCountDownListener mListener;

    public CustomTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimes(long second) {
        this.mSecond = second;
    }

    public boolean isRun() {
        return this.run;
    }

    public void stopRun() {
        this.run = false;
    }

    public void beginRun() {
        this.run = true;
        new Thread(this).start();
    }


    public void setListener(TimerCountDownListener listener) {
        this.mListener = listener;
    }

    @Override
    public void run() {

        while (!Thread.currentThread().isInterrupted() && run) {
            if (mSecond > 0) {
                try {
                    // Reports and then decrements on the worker thread, not the UI thread, so
                    // setTimes(3) yields 3, 2, 1.
                    mListener.onCountDowm(mSecond--);
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // An interrupt during sleep or an exception from the listener ends the thread.
                    return;
                }
            } else {
                // Reaching zero clears the flag, so the loop exits.
                run = false;
            }
        }

    }

}
