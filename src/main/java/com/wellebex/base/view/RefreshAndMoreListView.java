/*
 * Wraps a list in a SwipeRefreshLayout and pairs it with a LoadMoreViewHandler footer for paged
 * loading through a PagedListDataModel. The constructor reads the styling attributes. init then
 * builds the refresh layout, footer and list as this layout's content, reusing a first child
 * AbsListView declared in XML. loadData maps a refresh to queryFirstPage and any other load to
 * queryNextPage. The caller reports each finished load through onRefreshComplete or
 * loadMoreFinish, which update the footer and stop both spinners. An optional second
 * SwipeRefreshLayout holds an empty view that replaces the list while still allowing a pull to
 * refresh.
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
import com.wellebex.core.adapter.ListPageInfo;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.ui.loadmore.base.LoadMoreViewHandler;

public class RefreshAndMoreListView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener{

    private LoadMoreViewHandler loadMoreHandler;
    /**
     * Passed to the load-more handler; true by default and when the attribute is absent.
     */
    private boolean showEmptyFooter = true;
    private AbsListView loadMoreView;
    private SwipeRefreshLayout swipeRefreshView;
    private SwipeRefreshLayout emptyRefreshView;
    private PagedListDataModel<?> pagedListDataModel;
    /**
     * 0 means no custom spinner color; a non-zero value is applied to both refresh layouts and the
     * default footer.
     */
    private int color = 0;
    /**
     * Layout resource for a custom footer; 0 selects LoadMoreCustomFooter built from the
     * emptyFooter fields.
     */
    private int emptyViewId = 0;
    private int emptyFooterImage;
    private String emptyFooterText;
    private int emptyFooterLeftPadding;
    private int emptyFooterRightPadding;
    private int emptyFooterDrawablePadding;
    private String loadCompleteHint;
    private String loadMoreHint;

    /**
     * Package-level static accessors giving helper classes access to both refresh layouts and to
     * loadData.
     */
    static SwipeRefreshLayout access$000(RefreshAndMoreListView listView) {
        return listView.swipeRefreshView;
    }

    static SwipeRefreshLayout access$100(RefreshAndMoreListView listView) {
        return listView.emptyRefreshView;
    }

    static void access$200(RefreshAndMoreListView listView, boolean isRefresh) {
        listView.loadData(isRefresh);
    }

    public RefreshAndMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The Context-only constructor passes null attrs, so on that path every field keeps
            // its declared default.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RefreshAndLoadMoreView, 0, 0);
            color = ta.getColor(R.styleable.RefreshAndLoadMoreView_loadingColor, color);
            emptyViewId = ta.getResourceId(R.styleable.RefreshAndLoadMoreView_emptyViewResId, 0);
            showEmptyFooter = ta.getBoolean(R.styleable.RefreshAndLoadMoreView_showEmptyFooter, true);
            emptyFooterImage = ta.getResourceId(R.styleable.RefreshAndLoadMoreView_emptyFooterImage, 0);
            emptyFooterText = ta.getString(R.styleable.RefreshAndLoadMoreView_emptyFooterText);
            emptyFooterLeftPadding = ta.getDimensionPixelOffset(R.styleable.RefreshAndLoadMoreView_emptyFooterLeftPadding, 0);
            emptyFooterRightPadding = ta.getDimensionPixelOffset(R.styleable.RefreshAndLoadMoreView_emptyFooterRightPadding, 0);
            emptyFooterDrawablePadding = ta.getDimensionPixelOffset(R.styleable.RefreshAndLoadMoreView_emptyFooterDrawablePadding, 0);
            loadCompleteHint = ta.getString(R.styleable.RefreshAndLoadMoreView_loadCompleteHint);
            loadMoreHint = ta.getString(R.styleable.RefreshAndLoadMoreView_loadMoreHint);
            ta.recycle();
        }
    }

    /**
     * Calls init directly because a view built in code never receives onFinishInflate;
     * XML-inflated views build their children from onFinishInflate instead.
     */
    public RefreshAndMoreListView(Context context) {
        this(context, null);
        init();
    }

    public void setPagedListDataModel(PagedListDataModel<?> pagedListDataModel) {
        this.pagedListDataModel = pagedListDataModel;
    }

    /**
     * 刷新和加载更多交给处理器（内部建一个分页数据模型），结束时调用onRefreshComplete
     */
    public void setOnRefreshAndLoadListener(PagedListDataModel.PagedListDataHandler handler) {
        // Replaces any model set earlier with a new one that wraps the handler.
        PagedListDataModel<Object> model = new PagedListDataModel<Object>(handler);
        setPagedListDataModel(model);
    }

    /**
     * 刷新或加载结束：可以再次请求，停止刷新状态
     */
    public void onRefreshComplete() {
        if (pagedListDataModel != null) {
            // Clears the requesting flag first so the model accepts the next query.
            pagedListDataModel.getListPageInfo().setRequesting(false);
            // 刚加载的一页满页时还可以加载下一页
            ListPageInfo<?> info = pagedListDataModel.getListPageInfo();
            // hasMore reaches the footer only when the list holds at least page × end items. For
            // example, page 2 with end 10 needs 20 items, so 15 items report no more even when
            // isHasMore is true.
            loadMoreHandler.loadMoreFinish(info.isEmpty(), info.isHasMore() && info.getDataList().size() >= info.getPage() * info.getEnd());
        }
        // swipeRefreshView is created in init, so this must run after inflation or after the code
        // constructor.
        swipeRefreshView.setRefreshing(false);
        if (emptyRefreshView != null) {
            emptyRefreshView.setRefreshing(false);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        loadMoreView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        loadMoreView.setOnItemLongClickListener(listener);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * 加载结束，通知加载更多控件并停止刷新
     * @param empty 数据是否为空
     * @param hasmore 是否还有更多数据
     */
    public void loadMoreFinish(boolean empty, boolean hasmore) {
        // Unlike onRefreshComplete, this leaves the model's requesting flag unchanged.
        loadMoreHandler.loadMoreFinish(empty, hasmore);

        swipeRefreshView.setRefreshing(false);
        if (emptyRefreshView != null) {
            emptyRefreshView.setRefreshing(false);
        }
    }

	public void autoLoadData() {
        if (this.swipeRefreshView != null) {
            // The work is deferred by posting to the refresh layout; before init has run nothing
            // happens.
            swipeRefreshView.post(new RefreshAndMoreListViewClosure2(this));
        }
    }

    public void startRefreshing() {
        if (loadMoreView instanceof AbsListView) {
            // Clears the adapter so stale rows disappear while the spinner shows.
            loadMoreView.setAdapter(null);
        }
        swipeRefreshView.setRefreshing(true);
    }

    public void setRefreshEnable(boolean b) {
        swipeRefreshView.setEnabled(b);
    }

    public void setAdapter(ListAdapter adapter) {
        if (loadMoreView instanceof AbsListView) {
            loadMoreView.setAdapter(adapter);
        }
    }

    public AbsListView getLoadMoreView() {
        return loadMoreView;
    }

    /**
     * Overridable factory used for both the main and the empty refresh layout.
     */
    protected SwipeRefreshLayout getSwipeRefreshView(Context context) {
        return new android.support.v4.widget.SwipeRefreshLayout(context);
    }

    /**
     * On repeat calls, the contents of the existing empty layout are replaced and it is shown. The
     * first call creates the layout with the main layout's params, color and this view as its
     * refresh listener, then appends it. Both branches hide the list layout.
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
            emptyRefreshView = getSwipeRefreshView(emptyView.getContext());
            emptyRefreshView.setLayoutParams(swipeRefreshView.getLayoutParams());
            if (color != 0) {
                emptyRefreshView.setColorSchemeColors(color);
            }
            emptyRefreshView.setRefreshing(false);
            emptyRefreshView.setOnRefreshListener(this);
            emptyRefreshView.addView(emptyView, layoutParams);
            swipeRefreshView.setVisibility(View.GONE);
            // The parent is this view, since init added swipeRefreshView here.
            LinearLayout p = (LinearLayout) swipeRefreshView.getParent();
            p.addView(emptyRefreshView);
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * The list is detached from this layout before being added to the refresh layout, because a
     * view can have only one parent.
     */
    private void init() {
        swipeRefreshView = getSwipeRefreshView(getContext());
        swipeRefreshView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshView.setOnRefreshListener(this);
        if (color != 0) {
            swipeRefreshView.setColorSchemeColors(color);
        }
        View footerView;
        if (emptyViewId != 0) {
            LayoutInflater mInflater = LayoutInflater.from(this.getContext());
            // Inflated without a root, so the layout_ attributes on the resource's root element
            // are not applied.
            footerView = mInflater.inflate(emptyViewId, null);
        } else {
            LoadMoreCustomFooter footer = new LoadMoreCustomFooter(this.getContext(), color,
                    emptyFooterImage, emptyFooterText, emptyFooterLeftPadding,
                    emptyFooterRightPadding, emptyFooterDrawablePadding);
            footer.setCustomLoadCompleteHint(loadCompleteHint);
            footer.setCustomLoadMoreHint(loadMoreHint);
            footerView = footer;
        }

        // 布局中写在本控件内的列表直接使用，否则新建
        loadMoreView = getChildCount() > 0 && getChildAt(0) instanceof AbsListView ? (AbsListView) getChildAt(0) : new ListView(getContext());
        removeView(loadMoreView);
        loadMoreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadMoreHandler = new DefaultLoadMoreViewHandlerImpl(showEmptyFooter, footerView);
        loadMoreHandler.setLoadMoreView(loadMoreView);
        loadMoreHandler.init();
        loadMoreHandler.setOnLoadMoreListener(new RefreshAndMoreListViewClosure(this));
        swipeRefreshView.addView(loadMoreView);
        this.addView(swipeRefreshView);
    }

    /**
     * With no model set, both refresh and load-more do nothing, and the spinners keep running
     * until onRefreshComplete or loadMoreFinish is called.
     */
    private void loadData(boolean isRefresh) {
        if (this.pagedListDataModel != null) {
            if (isRefresh) {
                this.pagedListDataModel.queryFirstPage();
            } else {
                this.pagedListDataModel.queryNextPage();
            }
        }
    }

}
