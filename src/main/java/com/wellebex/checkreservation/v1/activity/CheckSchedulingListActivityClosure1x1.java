/*
 * Animator listener for the slide-in of the scheduling notice. Only onAnimationStart does
 * anything: it makes the animated target visible at the moment the slide begins, so the notice is
 * never shown at its final position before moving.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.View;
import com.nineoldandroids.animation.ObjectAnimator;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;
import com.nineoldandroids.animation.Animator;

class CheckSchedulingListActivityClosure1x1 implements Animator.AnimatorListener {
    final IHttpRequestListener<CheckReservationSchedulingListRes> callBack;

    static {
        fixHelper.fixfunc(new int[]{6821, 6822, 6823, 6824});
    }

    CheckSchedulingListActivityClosure1x1(IHttpRequestListener<CheckReservationSchedulingListRes> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // 动画的此阶段无需处理
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 动画的此阶段无需处理
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // 动画的此阶段无需处理
    }

    /**
     * The cast relies on this listener being attached to an ObjectAnimator whose target is a View,
     * as initLoadCallBack does for the notice.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        ((View) ((ObjectAnimator) animator).getTarget()).setVisibility(View.VISIBLE);
    }
}
