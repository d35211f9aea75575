/*
 * A ViewPager that maps a real page index to a position in the middle of an
 * InfiniteLoopViewPagerAdapter's repeated range. Both setCurrentItem overloads and setAdapter,
 * which opens real page 0, therefore land where swiping works in both directions. With any other
 * adapter, indexes pass through unchanged.
 */
package com.wellebex.ui.loopviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

/**
 * 无限循环的ViewPager：设置Adapter后从中间开始，setCurrentItem(小于实际页数)表示实际的第几页
 */
public class InfiniteLoopViewPager extends MyViewPager {

    public InfiniteLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toLoopPosition(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toLoopPosition(item), smoothScroll);
    }

    private int toLoopPosition(int item) {
        if (!(getAdapter() instanceof InfiniteLoopViewPagerAdapter)) {
            return item;
        }
        int real = ((InfiniteLoopViewPagerAdapter) getAdapter()).getRealCount();
        // Single-page adapters and indexes at or past the real count pass through unchanged, so a
        // position already inside the loop range is not mapped twice. With 5 real pages and a
        // LOOP_TIMES of 100, item 2 becomes 5 * 50 + 2 = 252.
        if (real <= 1 || item >= real) {
            return item;
        }
        // 实际的第item页：放到中间，可以向两边滑动
        return real * (InfiniteLoopViewPagerAdapter.LOOP_TIMES / 2) + item;
    }
}
