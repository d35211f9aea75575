/*
 * ListView for a SectionedBaseAdapter that draws the current section's header over the top of the
 * list and splits clicks into header clicks and item clicks. After the children are drawn,
 * dispatchDraw finds the section of the first visible row and gets its header view from the
 * adapter. It measures and lays that view out by hand, then paints it at the top, shifted upward
 * while the next section's header scrolls into it. The nested click listener turns raw ListView
 * positions into section and in-section positions using the same adapter.
 */
package com.wellebex.ui.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：当前组的组头固定在顶部；点击区分组头和组内条目
 */
public class PinnedHeaderListView extends ListView {
    /**
     * When false, dispatchDraw draws no pinned header.
     */
    private boolean pinHeaders = true;
    /**
     * Not a child of the list; it is measured, laid out and drawn only by dispatchDraw.
     * pinnedSection records which section it was built for, so it is passed back as convertView
     * only for that same section.
     */
    private View pinnedHeader;
    private int pinnedSection = -1;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinHeaders(boolean pinHeaders) {
        this.pinHeaders = pinHeaders;
        invalidate();
    }

    /**
     * Inside this class OnItemClickListener means the nested abstract type, so this overload
     * accepts only sectioned listeners and hands them to the ordinary ListView setter.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    /**
     * Returns null when the adapter, after a HeaderViewListAdapter is unwrapped, is not sectioned;
     * this turns pinning off.
     */
    private SectionedBaseAdapter sectionedAdapter() {
        ListAdapter a = getAdapter();
        if (a instanceof android.widget.HeaderViewListAdapter) {
            a = ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return a instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) a : null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        SectionedBaseAdapter adapter = sectionedAdapter();
        // Adapter position of the first visible row; it is negative while a list header view is at
        // the top, and then nothing is pinned.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (!pinHeaders || adapter == null || first < 0 || adapter.getCount() == 0 || getChildCount() == 0) {
            return;
        }
        // 第一条可见的若是组头则不需要固定组头
        if (adapter.isSectionHeader(first) && getChildAt(0).getTop() >= 0) {
            return;
        }
        int section = adapter.getSectionForPosition(first);
        pinnedHeader = adapter.getSectionHeaderView(section, section == pinnedSection ? pinnedHeader : null, this);
        pinnedSection = section;
        // The exact list width and an unspecified height let the header choose its own height.
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        pinnedHeader.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedHeader.layout(0, 0, getWidth(), pinnedHeader.getMeasuredHeight());
        // 下一组的组头顶上来时把固定组头推上去
        int offset = 0;
        if (getChildCount() > 1 && first + 1 < adapter.getCount() && adapter.isSectionHeader(first + 1)) {
            // The offset turns negative once the next header's top rises above the pinned header's
            // bottom; e.g. pinned height 40 with the next header at 25 gives -15, so the new
            // header appears to push the old one up.
            offset = Math.min(0, getChildAt(1).getTop() - pinnedHeader.getMeasuredHeight());
        }
        // Save and restore keep the translation from affecting later drawing.
        canvas.save();
        canvas.translate(0, offset);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }

    /**
     * 分组列表的点击：组头调用onSectionClick，条目调用onItemClick
     */
    public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * Subtracts the list header views and unwraps the adapter, then ignores clicks on list
         * headers, footers or non-sectioned adapters before calling the section or item callback.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
            ListAdapter a = (ListAdapter) adapterView.getAdapter();
            int position = rawPosition;
            if (adapterView instanceof ListView) {
                position -= ((ListView) adapterView).getHeaderViewsCount();
            }
            if (a instanceof android.widget.HeaderViewListAdapter) {
                a = ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter();
            }
            if (!(a instanceof SectionedBaseAdapter) || position < 0 || position >= a.getCount()) {
                return;
            }
            SectionedBaseAdapter adapter = (SectionedBaseAdapter) a;
            int section = adapter.getSectionForPosition(position);
            if (adapter.isSectionHeader(position)) {
                onSectionClick(adapterView, view, section, id);
            } else {
                onItemClick(adapterView, view, section, adapter.getPositionInSectionForPosition(position), id);
            }
        }

        /**
         * section is the section index; position is the index within that section, counting from 0
         * after the header.
         */
        public abstract void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        /**
         * Called for a header row; id is the one the ListView supplies, which SectionedBaseAdapter
         * sets to the section index.
         */
        public abstract void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }
}
