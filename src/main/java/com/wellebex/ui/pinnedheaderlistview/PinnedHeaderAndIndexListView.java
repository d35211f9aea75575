/*
 * Adds a letter-index strip along the right edge of the pinned-header list. A gesture that starts
 * inside the strip while the adapter implements SectionIndexer is taken over entirely: the y of
 * each event is mapped to a section and the list jumps to it. All other gestures get the normal
 * list handling.
 */
package com.wellebex.ui.pinnedheaderlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

/**
 * 带右侧字母索引的分组列表：在右侧索引条上按下/滑动时跳到对应字母的组
 * （Adapter实现SectionIndexer，getSections()为索引字母）
 */
public class PinnedHeaderAndIndexListView extends PinnedHeaderListView {
    private boolean indexing;

    public PinnedHeaderAndIndexListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object a = getAdapter();
        // Unwrapping keeps header or footer views added to the list from hiding the indexer.
        if (a instanceof android.widget.HeaderViewListAdapter) {
            a = ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter();
        }
        // The strip is 24dp wide.
        float barWidth = 24 * getResources().getDisplayMetrics().density;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Decided once per gesture, on DOWN, so dragging out of the strip keeps indexing until
            // UP or CANCEL.
            indexing = a instanceof SectionIndexer && ev.getX() > getWidth() - barWidth;
        }
        if (!indexing) {
            return super.onTouchEvent(ev);
        }
        Object[] sections = ((SectionIndexer) a).getSections();
        if (sections != null && sections.length > 0 && getHeight() > 0) {
            // Y maps proportionally to a section and is clamped to range; e.g. height 520 with 26
            // sections and y 100 gives 100*26/520 = 5.
            int index = Math.max(0, Math.min(sections.length - 1, (int) (ev.getY() * sections.length / getHeight())));
            // Adapter positions exclude list header views, so their count is added back.
            setSelection(((SectionIndexer) a).getPositionForSection(index) + getHeaderViewsCount());
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            indexing = false;
        }
        return true;
    }
}
