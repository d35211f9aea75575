/*
 * Vertical picker that always shows five rows, the current item and two on each side, rebuilt as
 * fresh adapter views whenever the current item or the adapter data changes. Dragging moves the
 * current item one step per row height of travel, and scroll start and finish are reported around
 * the drag. A tap without dragging reports the item under the finger. setCurrentItem tells the
 * changing listeners the old and new index, while setViewAdapter resets to item 0 without telling
 * them.
 */
package com.wellebex.ui.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.ui.wheel.adapters.AbstractWheelTextAdapter;
import com.wellebex.ui.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件：显示当前项及其上下各两项，上下滑动一项高度切换一项，点击某项通知点击监听
 */
public abstract class AbstractWheel extends LinearLayout {
    private static final int VISIBLE_ITEMS = 5;
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    /**
     * Y at which the current drag is anchored; it advances by whole rows as steps are applied, so
     * leftover movement carries over.
     */
    private float lastY;
    /**
     * True once a drag has moved at least one step in this gesture; such a gesture ends with
     * scroll-finished instead of a click.
     */
    private boolean scrolling;
    /**
     * Rebuilds the rows whenever the registered adapter reports a data change.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The old adapter is unregistered so that its changes no longer rebuild this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        currentItem = 0;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * 设置当前项，改变时通知changing监听
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter or no items the call does nothing and currentItem stays as it was.
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range indexes are clamped, e.g. 12 with 10 items becomes 9.
        index = Math.max(0, Math.min(count - 1, index));
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        if (old != index) {
            // Iterating a copy lets a listener add listeners during the callback.
            for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                l.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /** 重建可见的条目 */
    private void rebuildItems() {
        removeAllViews();
        // The text adapter receives the current index before any row is requested from it.
        if (viewAdapter instanceof AbstractWheelTextAdapter) {
            ((AbstractWheelTextAdapter) viewAdapter).setCurrentIndex(currentItem);
        }
        int half = VISIBLE_ITEMS / 2;
        // Indices run from currentItem-2 to currentItem+2 and can fall outside the data range at
        // either end.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = viewAdapter == null ? null : viewAdapter.getItem(i, null, this);
            // A null row, or the lack of an adapter, gets a blank placeholder, so the wheel always
            // holds five children.
            if (item == null) {
                item = new View(getContext());
                item.setMinimumHeight(1);
            }
            // The tag records which data index each row was built for.
            item.setTag(Integer.valueOf(i));
            addView(item);
        }
    }

    private int itemHeight() {
        // One fifth of the wheel's height, at least 1 so the divisions in touch handling never
        // divide by zero before layout.
        return Math.max(1, getHeight() / VISIBLE_ITEMS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch is taken away from the child rows and handled by onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // An upward drag gives positive steps and a higher index; the cast truncates
                // toward zero, so with a row height of 40, moving 90px up gives 2 steps.
                int steps = (int) ((lastY - event.getY()) / itemHeight());
                if (steps != 0) {
                    // Scroll-started fires once per gesture, on the first step.
                    if (!scrolling) {
                        scrolling = true;
                        for (OnWheelScrollListener l : scrollingListeners) {
                            l.onScrollingStarted(this);
                        }
                    }
                    // In that example the anchor moves by the 80px applied, keeping the 10px
                    // remainder for the next move.
                    lastY -= steps * itemHeight();
                    setCurrentItem(currentItem + steps, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The tapped row (0-4) minus 2 is added to the current item; e.g. current 10,
                    // row height 40 and a tap at y 170 hit row 4 and report item 12.
                    int index = currentItem + (int) (event.getY() / itemHeight()) - VISIBLE_ITEMS / 2;
                    // Taps on placeholder rows outside the data are ignored, and CANCEL never
                    // counts as a tap.
                    if (index >= 0 && index < viewAdapter.getItemsCount()) {
                        for (OnWheelClickedListener l : clickingListeners) {
                            l.onItemClicked(this, index);
                        }
                    }
                }
                break;
        }
        return true;
    }
}
