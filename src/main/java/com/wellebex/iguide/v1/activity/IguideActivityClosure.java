package com.wellebex.iguide.v1.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * 页面切换监听器
 */
class IguideActivityClosure implements ViewPager.OnPageChangeListener{

    final IguideActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1543, 1544, 1545});
    }

    IguideActivityClosure(IguideActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    @Override
    public native void onPageScrollStateChanged(int state);
}
