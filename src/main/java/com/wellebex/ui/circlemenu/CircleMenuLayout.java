/*
 * Lays out its children evenly around a circle inside a square view. onMeasure makes the view
 * square and limits each child to a quarter of its side. onLayout places the child centres on a
 * ring. setOnMenuItemClickListener gives each current child a click handler that reports its
 * index.
 */
package com.wellebex.ui.circlemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 圆形菜单：子View均匀排列在圆周上，点击通知OnMenuItemClickListener
 */
public class CircleMenuLayout extends ViewGroup {
    private OnMenuItemClickListener onMenuItemClickListener;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
        // Handlers are bound only to the children present at this call; children added later get
        // none until the listener is set again.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.itemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (size == 0) {
            // When either side is 0 the smaller side is 0, so the larger side is used to keep the
            // view from measuring to nothing.
            size = Math.max(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
        // Each child may be at most a quarter of the side, so a 400 px square allows children up
        // to 100 px.
        int childSpec = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = Math.min(r - l, b - t), count = getChildCount();
        // The ring radius is 3/8 of the side. For a 400 px square the radius is 150, so the top
        // child's centre sits at y = 50, and a 100 px child just reaches the top edge.
        float radius = size / 2f - size / 8f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Angles start at -π/2 so child 0 is at the top, then step evenly clockwise in screen
            // coordinates. With 4 children they sit at top, right, bottom and left.
            double angle = 2 * Math.PI * i / Math.max(count, 1) - Math.PI / 2;
            int cx = (int) (size / 2f + radius * Math.cos(angle)), cy = (int) (size / 2f + radius * Math.sin(angle));
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Each child is centred on its ring point at its measured size.
            child.layout(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
    }

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);
    }
}
