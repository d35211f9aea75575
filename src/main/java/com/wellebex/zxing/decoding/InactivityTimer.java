/*
 * Finishes the activity by posting a FinishListener on the main looper five minutes after the last
 * onActivity call. Each call cancels the pending post first, so at most one is queued. onPause and
 * shutdown cancel it, and onResume restarts the full delay.
 */
package com.wellebex.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码界面长时间（5分钟）没有识别结果时关闭页面以省电
 */
public final class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FinishListener finishListener;

    public InactivityTimer(Activity activity) {
        finishListener = new FinishListener(activity);
    }

    /** 有活动：重新计时 */
    public void onActivity() {
        handler.removeCallbacks(finishListener);
        handler.postDelayed(finishListener, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        handler.removeCallbacks(finishListener);
    }

    public void onResume() {
        onActivity();
    }

    public void shutdown() {
        handler.removeCallbacks(finishListener);
    }
}
