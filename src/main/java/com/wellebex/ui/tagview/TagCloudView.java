/*
 * Lays out text tags left to right and wraps to a new row when the next tag would pass the
 * available width. onMeasure and onLayout run the same wrapping loop over the measured child
 * sizes, so the positions set in layout match the height reported in measurement.
 */
package com.wellebex.ui.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 标签云：标签依次排列，一行放不下时换行
 */
public class TagCloudView extends ViewGroup {
    private final int spacing;

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp; used between tags, between rows and as tag padding.
        spacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    /** 设置标签文字 */
    public void setTags(List<String> tags) {
        removeAllViews();
        // A null list just leaves the view empty.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            // Horizontal padding is the full spacing; vertical padding is half of it.
            tag.setPadding(spacing, spacing / 2, spacing, spacing / 2);
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag never wraps when it is first on its row, so one wider than the view still gets
            // a row to itself. E.g. width 300, spacing 12 and three 100px tags: x becomes 112,
            // then 224, and 224+100 exceeds 300, so the third tag moves to row two.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Width always takes the spec's size; height is the total of the rows, resolved against
        // the height spec.
        setMeasuredDimension(maxWidth, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width comes from the bounds the parent assigned.
        int maxWidth = r - l, x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
