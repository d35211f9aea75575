/*
 * Wraps another PagerAdapter and reports a multiple of its page count, so a ViewPager can keep
 * scrolling. Calls are forwarded to the wrapped adapter, with positions reduced modulo the real
 * count. setPagerAdapter must come before the pager asks for pages, since most forwarding methods
 * read adapter without a null check.
 */
package com.wellebex.ui.loopviewpager;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 无限循环的PagerAdapter：页数为实际页数的很多倍，第position页显示实际的第position%实际页数页
 */
public class InfiniteLoopViewPagerAdapter extends PagerAdapter {
    static final int LOOP_TIMES = 1000;
    private PagerAdapter adapter;

    public InfiniteLoopViewPagerAdapter(Context context) {
    }

    public void setPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public int getCount() {
        int real = getRealCount();
        // With 0 or 1 real pages there is no looping. With 3 pages the count is 3000, and page
        // 1001 shows real page 1001 % 3 = 2.
        return real > 1 ? real * LOOP_TIMES : real;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Math.max keeps the modulo from dividing by zero if the real count has dropped to 0.
        adapter.destroyItem(container, position % Math.max(getRealCount(), 1), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (adapter != null) {
            adapter.startUpdate(container);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (adapter != null) {
            adapter.finishUpdate(container);
        }
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }
}
