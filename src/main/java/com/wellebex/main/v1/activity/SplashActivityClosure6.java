/*
 * Countdown for the splash screen. Each tick shows the seconds left, rounded up, and reveals the
 * skip button; when it finishes it shows 0 and moves on through showNextActivity.
 */
package com.wellebex.main.v1.activity;

import android.os.CountDownTimer;

import com.ali.fixHelper;

class SplashActivityClosure6 extends CountDownTimer
  {
    final SplashActivity activity;

    static
    {
      fixHelper.fixfunc(new int[]{996, 997});
    }

    SplashActivityClosure6(SplashActivity activity, long millisInFuture, long countDownInterval)
    {
      super(millisInFuture, countDownInterval);
      this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Adding 999 rounds up, e.g. 1500 ms left shows 2 and 1 ms left shows 1.
      SplashActivity.access$800(activity).setText(String.valueOf((millisUntilFinished + 999) / 1000));
      SplashActivity.access$900(activity).setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onFinish() {
      SplashActivity.access$800(activity).setText("0");
      SplashActivity.access$700(activity);
    }

  }
