/*
 * Drawers are children with a left or right layout_gravity, shown and hidden by switching
 * visibility. Unlike the support library's DrawerLayout, nothing slides, onDrawerSlide fires once
 * with 0 or 1, and onDrawerStateChanged is never called.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for support-v4 (r13+) DrawerLayout, which r7 lacks: a FrameLayout whose children with a horizontal
 * layout_gravity (START/LEFT or END/RIGHT) are drawers, hidden until openDrawer(gravity) shows them over the
 * content. No sliding animation or edge swipe; a lock mode closes/opens that side at once.
 */
public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public static class SimpleDrawerListener implements DrawerListener {
        public void onDrawerSlide(View drawerView, float slideOffset) { }

        public void onDrawerOpened(View drawerView) { }

        public void onDrawerClosed(View drawerView) { }

        public void onDrawerStateChanged(int newState) { }
    }

    private DrawerListener listener;

    public DrawerLayout(Context context) { super(context); }

    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    private int absGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View findDrawer(int gravity) {
        int want = absGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int g = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            if (g != -1 && want != 0 && absGravity(g) == want) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        int g = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (g != -1 && absGravity(g) != 0) {
            child.setVisibility(View.GONE); // 抽屉默认关闭
        }
    }

    /**
     * A gravity with no matching drawer is silently ignored here, whereas the support library's
     * openDrawer and closeDrawer throw IllegalArgumentException.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() != View.VISIBLE) {
            drawer.setVisibility(View.VISIBLE);
            drawer.bringToFront();
            if (listener != null) {
                listener.onDrawerSlide(drawer, 1f);
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() == View.VISIBLE) {
            drawer.setVisibility(View.GONE);
            if (listener != null) {
                listener.onDrawerSlide(drawer, 0f);
                listener.onDrawerClosed(drawer);
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    public void setDrawerListener(DrawerListener listener) { this.listener = listener; }

    public void setDrawerLockMode(int lockMode) {
        setDrawerLockMode(lockMode, Gravity.LEFT);
        setDrawerLockMode(lockMode, Gravity.RIGHT);
    }

    /** 锁定为关闭/打开：立即关闭/打开该侧抽屉（用户手势本就不支持） */
    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawer(edgeGravity);
        } else if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            openDrawer(edgeGravity);
        }
    }
}
