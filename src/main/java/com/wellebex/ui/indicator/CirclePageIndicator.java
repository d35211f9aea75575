/*
 * Draws a dot page indicator for a ViewPager and relays the pager's page-change events.
 * setViewPager installs this view as the pager's listener and records the current page.
 * onPageSelected moves the filled dot and redraws. All three callbacks are passed on to the
 * listener given through setOnPageChangeListener.
 */
package com.wellebex.ui.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager的圆点页码指示器：每页一个圆点，当前页实心；页面切换监听通过本类转发
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager view) {
        viewPager = view;
        // This replaces any listener already set on the pager, so other code must register through
        // this class to keep getting page events.
        viewPager.setOnPageChangeListener(this);
        // The indicator starts on the pager's current page instead of assuming page 0.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dot radius is 4 dp in pixels. The wanted width is four radii per page and the height
        // four radii, and resolveSize then fits each to the parent's spec.
        float radius = 4 * getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (getCount() * radius * 4), widthMeasureSpec),
                resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        // Dot centres are three radii apart and centred horizontally. With 3 pages and an 8 px
        // radius the centres span 48 px, starting at (width - 48) / 2.
        float left = (getWidth() - (count - 1) * radius * 3) / 2f;
        for (int i = 0; i < count; i++) {
            // The current page's dot is filled and the rest are outlines. With no pager or no
            // adapter the count is 0 and nothing is drawn.
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(left + i * radius * 3, getHeight() / 2f, radius, paint);
        }
    }

    private int getCount() {
        // The adapter count is read on every call, so a changed page count shows up in the next
        // draw.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The page is stored before invalidate so the redraw fills the new dot.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
