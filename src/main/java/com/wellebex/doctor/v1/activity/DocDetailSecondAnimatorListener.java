package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.nineoldandroids.animation.Animator;

/**
 * 切换布局的Animator监听
 */

class DocDetailSecondAnimatorListener implements Animator.AnimatorListener {

    final DocDetailActivity outer;

    static {
        fixHelper.fixfunc(new int[]{9131, 9132, 9133, 9134});
    }

DocDetailSecondAnimatorListener(DocDetailActivity outer){this.outer=outer;}

    @Override
    public native void onAnimationStart(Animator animation);

    @Override
    public native void onAnimationEnd(Animator animation);

    @Override
    public native void onAnimationCancel(Animator animation);

    @Override
    public native void onAnimationRepeat(Animator animation);
}
