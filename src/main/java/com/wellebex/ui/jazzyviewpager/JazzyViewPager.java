/*
 * A ViewPager that fades and shrinks pages as they move away from the scroll position. It updates
 * every child on each scroll callback, after the pager's own handling.
 */
package com.wellebex.ui.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带翻页动画的ViewPager：翻页时相邻两页淡入淡出并略微缩放
 */
public class JazzyViewPager extends ViewPager {

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        int scrollX = getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance is the child's offset from the current scroll position, in page widths and
            // capped at 1. Math.max avoids dividing by zero before the view has a width.
            float distance = Math.min(1f, Math.abs(child.getLeft() - scrollX) / (float) Math.max(1, getWidth()));
            // A child one page or more away is drawn at 50% alpha and 90% scale; a child aligned
            // with the scroll position stays at full alpha and size.
            child.setAlpha(1f - distance * 0.5f);
            child.setScaleX(1f - distance * 0.1f);
            child.setScaleY(1f - distance * 0.1f);
        }
    }
}
