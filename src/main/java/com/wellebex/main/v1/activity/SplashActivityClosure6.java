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
    public native void onTick(long millisUntilFinished);

    @Override
    public native void onFinish();

  }
