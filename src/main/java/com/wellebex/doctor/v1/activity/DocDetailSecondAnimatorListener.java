/*
 * Used for the doctor page's header-expand animation. At start it removes the drag listener from
 * the container, and at end or cancel it puts it back, so drags cannot fight the running
 * animation.
 */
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
    public void onAnimationStart(Animator animation) {
        DocDetailActivity.access$400(outer, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DocDetailActivity.access$400(outer, false);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel restores the drag listener the same way the end does.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // 展开动画只播一次
    }
}
