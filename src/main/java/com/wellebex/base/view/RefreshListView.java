/*
 * Wraps a ListView in a SwipeRefreshLayout for pull-to-refresh without paging. An optional second
 * SwipeRefreshLayout holds an empty view, given either by attribute or through setEmptyView. The
 * refresh listener is kept in a field so it can be attached to whichever refresh layouts exist and
 * called directly by autoLoadData. setAdapter swaps back from the empty view when the adapter has
 * items. stopRefreshing and its aliases stop both spinners.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.R;

/**
 * 将ListView和SwipeRefreshLayout封装
 */
public class RefreshListView extends LinearLayout {

    private SwipeRefreshLayout swipeRefreshView;
    private SwipeRefreshLayout emptyRefreshView;
    private AbsListView listView;
    /**
     * Kept so that an empty layout created later gets the same listener.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    int color = 0;
    int emptyViewId = 0;

    /**
     * swipeRefreshView is created in init, so this needs init to have run first.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        swipeRefreshView.setOnRefreshListener(onRefreshListener);
        if (emptyRefreshView!= null) {
            emptyRefreshView.setOnRefreshListener(onRefreshListener);
        }
        this.onRefreshListener = onRefreshListener;
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RefreshAndLoadMoreView, 0, 0);
            color = ta.getColor(R.styleable.RefreshAndLoadMoreView_loadingColor, color);
            emptyViewId = ta.getResourceId(R.styleable.RefreshAndLoadMoreView_emptyViewResId, 0);
            ta.recycle();
        }
    }

    /**
     * Builds the children directly because views created in code get no onFinishInflate; color is
     * still 0 here because attrs were null.
     */
    public RefreshListView(Context context) {
        this(context, null);
        init(color);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        listView.setOnItemLongClickListener(listener);
    }

    public void startRefreshing() {
        // Clears the list so old rows disappear while the spinner runs.
        listView.setAdapter(null);
        swipeRefreshView.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (isRefreshing()) {
            swipeRefreshView.setRefreshing(false);
        }
        if (emptyRefreshView != null) {
            emptyRefreshView.setRefreshing(false);
        }
    }

    /** 同stopRefreshing */
    public void stopRefresh() {
        stopRefreshing();
    }

    /** 此列表没有加载更多，结束加载即结束刷新状态 */
    public void stopLoadMore() {
        stopRefreshing();
    }

    public void autoLoadData() {
        // Skips when a refresh is already running, so one load does not call the listener twice.
        // setRefreshing(true) does not notify the listener itself, hence the explicit onRefresh
        // call.
        if (!swipeRefreshView.isRefreshing()) {
            swipeRefreshView.setRefreshing(true);
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }

        }
    }

    public void setRefreshEnabled(boolean b) {
        swipeRefreshView.setEnabled(b);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
        // Only a non-null, non-empty adapter switches back to the list; otherwise whichever layout
        // is showing stays.
        if (emptyRefreshView != null && adapter != null && !adapter.isEmpty()) {
            emptyRefreshView.setVisibility(View.GONE);
            swipeRefreshView.setVisibility(View.VISIBLE);
        }
        // 数据设置完成后停止刷新
        post(new RefreshListViewClosure(this));
    }

    public AbsListView getListView() {
        return listView;
    }

    public boolean isRefreshing() {
        return swipeRefreshView.isRefreshing();
    }

    public boolean hasEmptyView() {
        return this.emptyRefreshView != null;
    }

    /**
     * A repeat call replaces the empty layout's contents and shows it. The first call builds that
     * layout from the list layout's params, color and listener, then appends it to this view. Both
     * branches hide the list layout.
     */
    public void setEmptyView(@NonNull View emptyView, @Nullable ViewGroup.LayoutParams layoutParams) {

        // 显示空视图时依然可以下拉刷新
        if (emptyRefreshView != null) {
            emptyRefreshView.setRefreshing(false);
            emptyRefreshView.removeAllViews();
            emptyRefreshView.addView(emptyView, layoutParams);
            emptyRefreshView.setVisibility(View.VISIBLE);
            swipeRefreshView.setVisibility(View.GONE);
        } else {
            emptyRefreshView = new SwipeRefreshLayout(emptyView.getContext());
            emptyRefreshView.setLayoutParams(swipeRefreshView.getLayoutParams());
            if (color != 0) {
                emptyRefreshView.setColorSchemeColors(color);
            }
            emptyRefreshView.setRefreshing(false);
            if (onRefreshListener != null) {
                emptyRefreshView.setOnRefreshListener(onRefreshListener);
            }
            emptyRefreshView.addView(emptyView, layoutParams);
            swipeRefreshView.setVisibility(View.GONE);
            LinearLayout p = (LinearLayout) swipeRefreshView.getParent();
            p.addView(emptyRefreshView);

        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init(color);
    }

    private void init(final int mColor) {

        swipeRefreshView =  new SwipeRefreshLayout(getContext());
        swipeRefreshView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

	    // onRefreshListener is normally still null here; setOnRefreshListener attaches it to the
	    // layouts afterwards.
	    swipeRefreshView.setOnRefreshListener(onRefreshListener);
		listView = new ListView(getContext());
		listView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		swipeRefreshView.addView(listView);
		if (mColor != 0) {
			swipeRefreshView.setColorSchemeColors(mColor);
		}

        this.addView(swipeRefreshView);
		// An empty view from the attribute is attached immediately, so the empty layout shows and
		// the list stays hidden until setAdapter receives a non-empty adapter.
		if (emptyViewId != 0) {
			LayoutInflater mInflater = LayoutInflater.from(this.getContext());
			View view = mInflater.inflate(emptyViewId, null);
			setEmptyView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
    }
}
