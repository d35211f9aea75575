/*
 * Page change listener for the guide pager. Each selected page index is posted as an
 * IguideTabInitEvent on the default EventBus, so subscribers to that event can start loading for
 * that tab. Scroll progress and scroll state changes are ignored.
 */
package com.wellebex.iguide.v1.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.event.IguideTabInitEvent;
import de.greenrobot.event.EventBus;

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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 滑动过程无需处理
    }

    @Override
    public void onPageSelected(int position) {
        // 选中的标签页开始加载数据
        EventBus.getDefault().post(new IguideTabInitEvent(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 滑动状态无需处理
    }
}
