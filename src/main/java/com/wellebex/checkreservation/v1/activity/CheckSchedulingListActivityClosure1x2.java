package com.wellebex.checkreservation.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;
import com.nineoldandroids.animation.Animator;

class CheckSchedulingListActivityClosure1x2 implements Animator.AnimatorListener {
    final IHttpRequestListener<CheckReservationSchedulingListRes> callBack;

    static {
        fixHelper.fixfunc(new int[]{6810, 6811, 6812, 6813});
    }

    CheckSchedulingListActivityClosure1x2(IHttpRequestListener<CheckReservationSchedulingListRes> callBack) {
        this.callBack = callBack;
    }

    @Override
    public native void onAnimationCancel(Animator animator);

    @Override
    public native void onAnimationEnd(Animator animator);

    @Override
    public native void onAnimationRepeat(Animator animator);

    @Override
    public native void onAnimationStart(Animator animator);
}
