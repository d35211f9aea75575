/*
 * A TextView that starts limited to three lines and, on each click, switches between that limit
 * and no limit; collapsed records which state is current.
 */
package com.wellebex.ui.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的文字：默认最多显示3行，点击展开/收起
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean collapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // A View has a single click listener, so a caller's later setOnClickListener replaces this
        // toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsed = !collapsed;
                setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
            }
        });
    }

    public boolean isCollapsed() {
        return collapsed;
    }
}
