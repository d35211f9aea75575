/*
 * Reports every page as POSITION_NONE, so notifyDataSetChanged makes the ViewPager destroy and
 * recreate all its pages.
 */
package com.wellebex.ui.loopviewpager;

import android.support.v4.view.PagerAdapter;

/**
 * 简单的PagerAdapter：数据改变后所有页面重建
 */
public abstract class SimplePagerAdapter extends PagerAdapter {

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
